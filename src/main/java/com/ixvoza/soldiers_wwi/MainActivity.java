/*
 * On a normal start, loads the font into the static typeface, shows activity_main and starts the
 * unit list through ExpListLayout.startActivity.
 */
package com.ixvoza.soldiers_wwi;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvoza.soldiers_wwi.ExpandableListView.ExpListLayout;

/**
 * The launcher. It loads the font that the list rows share and opens the unit list, and stays
 * below it. Started again with the extra "finish" (the drawer's exit), it closes the app.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static and set in onCreate, so it stays null until MainActivity has run once in this
     * process.
     */
    public static Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked first, so an exit request finishes before the font is loaded or another screen
        // starts.
        if (getIntent().getBooleanExtra("finish", false)) {
            finish();
            return;
        }
        typeface = Typeface.createFromAsset(getAssets(), "fonts/10943.otf");
        setContentView(R.layout.activity_main);
        ExpListLayout.startActivity(this);
    }
}
