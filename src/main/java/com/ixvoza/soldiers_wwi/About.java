/*
 * Shows the about screen: onCreate only inflates R.layout.about. DrawerMenuTest checks that the
 * screen's text equals R.string.about_text.
 */
package com.ixvoza.soldiers_wwi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A short text about the app, opened from the drawer menu.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
