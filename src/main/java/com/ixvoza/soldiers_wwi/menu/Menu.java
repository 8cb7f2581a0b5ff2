/*
 * Activity class that also acts as a helper built from a Context. handleToolbar sets
 * menuViewHolder's toolbar as the support action bar, and handleDrawer ties a DuoDrawerToggle to
 * that holder's drawer. Both read menuViewHolder, so it must hold a holder before either runs. The
 * three menu callbacks do nothing.
 */
package com.ixvoza.soldiers_wwi.menu;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvoza.soldiers_wwi.R;

import java.util.ArrayList;
import java.util.List;

import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;
import nl.psdcompany.duonavigationdrawer.widgets.DuoDrawerToggle;

public class Menu extends AppCompatActivity implements DuoMenuView.OnMenuClickListener {

    private View view;
    private List<MenuList> menuListItems;
    private MenuViewHolder menuViewHolder;
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<String> mOptions = new ArrayList<>();
    private Context context;
    private MenuAdapterCustom mMenuAdapter;

    public Menu(Context context){
        this.context = context;
    }

    public void handleToolbar() {
        setSupportActionBar(menuViewHolder.mToolbar);
    }

    public void handleDrawer() {
        // The stored context is cast to Activity, so a non-Activity context makes this throw
        // ClassCastException.
        DuoDrawerToggle duoDrawerToggle = new DuoDrawerToggle(
                (Activity) context,
                menuViewHolder.mDuoDrawerLayout,
                menuViewHolder.mToolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        menuViewHolder.mDuoDrawerLayout.setDrawerListener(duoDrawerToggle);
        duoDrawerToggle.syncState();
    }

    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwrites the stored context with the parent's, which later drawer calls then use; the
        // whole activity_main layout is inflated into the holder with no parent.
        this.context = parent.getContext();
        return new MenuViewHolder(            // Передача view в MenuViewHolder
                View.inflate(context, R.layout.activity_main, null)
        );
    }


    public void onBindViewHolder(MenuViewHolder holder, int position) {
        MenuList currentItem = menuListItems.get(position);
    }

    @Override
    public void onHeaderClicked() {

    }

    @Override
    public void onFooterClicked() {

    }

    @Override
    public void onOptionClicked(int position, Object objectClicked) {

    }
}
