/*
 * Fragment that inflates the drawer header layout and keeps a reference to its title text view.
 */
package com.ixvoza.soldiers_wwi.menu;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvoza.soldiers_wwi.R;

public class FragmentHead extends Fragment {

    private Typeface typeface;
    private TextView textViewMainName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so layout attributes on the root element are not turned into
        // layout params here.
        View view = inflater.inflate(R.layout.duo_view_header, null, false);
        textViewMainName = view.findViewById(R.id.duo_view_header_text_title);
        return view;
    }
}
