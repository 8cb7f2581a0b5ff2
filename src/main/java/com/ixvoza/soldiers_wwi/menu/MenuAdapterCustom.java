/*
 * BaseAdapter that turns each MenuList entry into a DuoOptionView showing its name, for use as a
 * DuoMenuView adapter. getView records each newly built option view in mOptionViews, and
 * setViewSelected walks that record, so selection only reaches views already created.
 */
package com.ixvoza.soldiers_wwi.menu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixvoza.soldiers_wwi.R;

import java.util.ArrayList;
import java.util.List;

import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;
import nl.psdcompany.duonavigationdrawer.views.DuoOptionView;
import nl.psdcompany.duonavigationdrawer.widgets.DuoDrawerToggle;

public class MenuAdapterCustom extends BaseAdapter {

    public DuoMenuView mDuoMenuView;
    private List<MenuList> menuLists = new ArrayList<>();
    private ArrayList<DuoOptionView> mOptionViews = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;


    public MenuAdapterCustom(Context context, List<MenuList> menuList) {
        // Stores the caller's list itself, so items the caller adds or removes later change
        // getCount and getView.
        menuLists = menuList;
        // Создаем инфлейтер заранее
        inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @Override
    public int getCount() {
        return menuLists.size();
    }

    @Override
    public Object getItem(int position) {
        return menuLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list order changes.
        return position;
    }

    /**
     * Index i in mOptionViews is the i-th view created, which matches position i only when views
     * were first made in position order. Example with four views: (2, true) selects view 2 and
     * clears views 0, 1 and 3; (2, false) does the inverse.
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

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Инициализируем переменную, содержащую данные для строки
        MenuList currentItem = menuLists.get(position);

        DuoOptionView optionView;

        if (view == null) {
            // Создаём новый пункт меню
            optionView = new DuoOptionView(viewGroup.getContext());
            // Only new views are kept, once each, in the order they are made.
            mOptionViews.add(optionView);
        } else
            optionView = (DuoOptionView) view;
        // Bind data to view
        optionView.bind(String.valueOf(currentItem.name), null /* icon */, null /* subtitle */);
        return optionView;
    }

    public void onBindViewHolder(MenuViewHolder holder, int position) {
        MenuList currentItem = menuLists.get(position);

        // The context must be an Activity for this cast; a fresh toggle is built and attached on
        // every bind, and syncState is not called here.
        DuoDrawerToggle duoDrawerToggle = new DuoDrawerToggle((Activity) context,
                holder.mDuoDrawerLayout, holder.mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        holder.mDuoDrawerLayout.setDrawerListener(duoDrawerToggle);
    }
}
