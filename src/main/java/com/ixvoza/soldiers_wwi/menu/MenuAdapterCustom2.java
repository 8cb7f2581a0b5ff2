/*
 * RecyclerView adapter for the drawer menu: each row gets the menu_fragment layout, a font loaded
 * from assets, the item's name and a click handler. A click looks up the bound item's id and
 * starts the matching screen or external Intent, so the ids set in MenuInitData decide each row's
 * action. The list is shared with the caller, so reordering it before setAdapter, as ExpListLayout
 * does, changes the row order without changing which action each label runs.
 */
package com.ixvoza.soldiers_wwi.menu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.soldiers_wwi.About;
import com.ixvoza.soldiers_wwi.ExpandableListView.ExpListFavoritesLayout;
import com.ixvoza.soldiers_wwi.ExpandableListView.ExpListLayout;
import com.ixvoza.soldiers_wwi.ItemClickListener;
import com.ixvoza.soldiers_wwi.R;

import java.util.ArrayList;
import java.util.List;

import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;
import nl.psdcompany.duonavigationdrawer.views.DuoOptionView;

public class MenuAdapterCustom2 extends RecyclerView.Adapter<MenuViewHolder> {

    public Typeface typeface;
    public DuoMenuView mDuoMenuView;
    private List<MenuList> menuLists = new ArrayList<>();
    private ArrayList<DuoOptionView> mOptionViews = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private TextView textViewMainName;
    FragmentManager fragmentManager;
    FragmentTransaction fTrans;
    FragmentHead fragment;
    /**
     * Holds the id of the last clicked item; each click writes it before the switch reads it.
     */
    public int id;



    public MenuAdapterCustom2(Context context, List<MenuList> menuList) {
        menuLists = menuList;
        // Создаем инфлейтер заранее
        inflater = LayoutInflater.from(context);
        this.context = context;

    }

    public int getCount() {
        return menuLists.size();
    }

    public Object getItem(int position) {
        return menuLists.get(position);
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_fragment, parent, false);
        return new MenuViewHolder(view);
    }

    public MenuViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duo_view_header, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MenuViewHolder holder, final int position) {
        final MenuList currentItem = menuLists.get(position);
        // The font is loaded from assets again on every bind and stored in the public typeface
        // field, which ends up holding the instance from the last bind.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/10943.otf");
        holder.textView.setTypeface(typeface);

        holder.textView.setText(currentItem.name);
        // Событие нажатия на пункт меню
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Uses the position captured at bind time rather than pos. The id, not the
                // position, picks the action, and ids outside 1 to 5 match no case and do nothing.
                id = menuLists.get(position).getId();
                switch (id) {
                    case 1:
                        Intent expListFavoritesLayout = new Intent(context, ExpListFavoritesLayout.class);
                        context.startActivity(expListFavoritesLayout);
                        break;
                    case 2:
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.soldiers");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                        break;
                    case 3:
                        Intent write = new Intent(Intent.ACTION_VIEW);
                        // The mailto data lets any mail app handle the Intent; if none is
                        // installed, the ActivityNotFoundException is caught and only its stack
                        // trace is printed.
                        String mail = "mailto:" + "author@soldiers.example";
                        write.setData(Uri.parse(mail));
                        try {
                            context.startActivity(write);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        String urlMore = "https://play.google.com/store/apps/developer?id=example.developer";
                        // intent was declared in case 2; all cases share one switch scope, so case
                        // 4 reuses the variable and assigns it before use.
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlMore));
                        context.startActivity(intent);
                        break;
                    case 5:
                        Intent about = new Intent(context, About.class);
                        context.startActivity(about);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuLists.size();
    }

    /**
     * Selects the view at position and sets every other recorded view to the opposite state; with
     * no recorded views the loop does nothing.
     */
    public void setViewSelected(int position, boolean selected) {
        // Iterate through the list and update the appropriate fields
        for (int i = 0; i < mOptionViews.size(); i++) {
            if (i == position) {
                mOptionViews.get(i).setSelected(selected);
            } else {
                mOptionViews.get(i).setSelected(!selected);
            }
        }
    }

    private void closeExpListLayout() {
        new Intent(context, ExpListLayout.class);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so ids follow list order rather than items.
        return position;
    }
}
