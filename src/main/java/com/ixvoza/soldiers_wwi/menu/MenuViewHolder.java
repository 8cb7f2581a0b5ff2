/*
 * RecyclerView holder for one drawer row. It finds the option text, applies the shared static
 * typeface, and makes the whole row its own click listener, forwarding each click with the row's
 * layout position to the ItemClickListener the adapter sets.
 */
package com.ixvoza.soldiers_wwi.menu;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.soldiers_wwi.ItemClickListener;
import com.ixvoza.soldiers_wwi.R;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;
import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;

public class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public Context context;
    public TextView textViewMainName;
    public TextView textView;
    public Toolbar mToolbar;
    public DuoDrawerLayout mDuoDrawerLayout;
    public DuoMenuView mDuoMenuView;
    /**
     * Static and shared by every holder; it is read only when a holder is constructed, so later
     * changes do not reach existing rows.
     */
    public static Typeface typeface;
    FragmentTransaction fTrans;
    FragmentHead fragment;
    FragmentManager fragmentManager;

        // ItemClickListener
        ItemClickListener itemClickListener;

        @Override
        public void onClick(View view) {
            // Assumes setItemClickListener has already run; MenuAdapterCustom2 sets it on every
            // bind.
            itemClickListener.onItemClick(view, getLayoutPosition());
        }

        public MenuViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.duo_view_option_text);
            textView.setTypeface(typeface);
            itemView.setOnClickListener(this);
            textViewMainName = itemView.findViewById(R.id.duo_view_header_text_title);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }
