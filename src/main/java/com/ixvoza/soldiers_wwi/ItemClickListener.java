/*
 * Implemented by a screen to react to a clicked row, given its view and position.
 */
package com.ixvoza.soldiers_wwi;

import android.view.View;

/**
 * Told which row of a list was clicked.
 */
public interface ItemClickListener {
    void onItemClick(View v, int position);
}
