/*
 * Caches the views of one expandable list row when the holder is built (title, description, image,
 * button layout, read-more and favourites buttons, the expandable body and an overlay text), so
 * binding code reads fields instead of searching the view tree.
 */
package com.ixvoza.soldiers_wwi.ExpandableListView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.ixvoza.soldiers_wwi.MainActivity;
import com.ixvoza.soldiers_wwi.R;

public class ExpListHolder extends RecyclerView.ViewHolder {

    /**
     * Название
     */
    public TextView textView;

    public RelativeLayout buttonLayout;
    /**
     * Описание
     */
    public TextView textInformation;

    public Button buttonOpenClose;
    public Button buttonFavorite;

    // Фото
    public ImageView img;
    public ExpandableLinearLayout expandableLayout;
    public int openCloseButtonParametr;
    public TextView mOverlayText;

    public ExpListHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.textView);
        // Read once per holder at construction; later changes to MainActivity.typeface do not
        // reach holders already built.
        textView.setTypeface(MainActivity.typeface);

        buttonLayout = itemView.findViewById(R.id.button);

        expandableLayout = itemView.findViewById(R.id.expandableLayout);

        img = itemView.findViewById(R.id.imageView);

        buttonOpenClose = itemView.findViewById(R.id.read_more);
        buttonFavorite = itemView.findViewById(R.id.favorites);

        textInformation = itemView.findViewById(R.id.textInformation);

        mOverlayText = itemView.findViewById(R.id.overlayText);

        // Starts at 0 whenever a holder is built; the constructor does not run again when
        // RecyclerView reuses the holder for another row.
        openCloseButtonParametr = 0;
    }
}
