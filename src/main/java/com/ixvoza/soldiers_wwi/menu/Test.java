/*
 * Activity built from a Context that assembles a drawer menu by hand. The constructor fills
 * menuList with five numbered entries, copies their names into mTitles, then inflates
 * activity_main and wraps it in the inner ViewHolder. handleMenu hands menuList to a
 * MenuAdapterCustom on the DuoMenuView and routes its clicks here, and handleDrawer ties a toggle
 * to the same drawer and toolbar. An option click sets the title from mTitles and closes the
 * drawer; header and footer clicks only show a short toast.
 */
package com.ixvoza.soldiers_wwi.menu;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.soldiers_wwi.R;

import java.util.ArrayList;
import java.util.List;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;
import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;
import nl.psdcompany.duonavigationdrawer.widgets.DuoDrawerToggle;

public class Test extends AppCompatActivity implements DuoMenuView.OnMenuClickListener  {

    private List<MenuList> menuList = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    private ViewHolder mViewHolder;
    private MenuAdapterCustom mMenuAdapter;
    private Context context;

    public Test(Context context) {
        // Runs before the layout is inflated; mTitles must be complete before any option click,
        // since onOptionClicked indexes it.
        setInitialData();
        mViewHolder = new ViewHolder(View.inflate(context, R.layout.activity_main, null));
    }

    private void handleDrawer() {
        DuoDrawerToggle duoDrawerToggle = new DuoDrawerToggle(this,
                mViewHolder.mDuoDrawerLayout,
                mViewHolder.mToolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        mViewHolder.mDuoDrawerLayout.setDrawerListener(duoDrawerToggle);
        duoDrawerToggle.syncState();
    }

    private void handleMenu() {
        mMenuAdapter = new MenuAdapterCustom(context, menuList);
        mViewHolder.mDuoMenuView.setOnMenuClickListener(this);
        mViewHolder.mDuoMenuView.setAdapter(mMenuAdapter);
    }

    @Override
    public void onFooterClicked() {
        Toast.makeText(this, "onFooterClicked", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHeaderClicked() {
        Toast.makeText(this, "onHeaderClicked", Toast.LENGTH_SHORT).show();
    }

    private void goToFragment(Fragment fragment, boolean addBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (addBackStack) {
            // With the back stack entry, Back undoes the add; without it the fragment stays until
            // something removes it.
            ft.addToBackStack(null);
        }

        // add, not replace, so fragments already in the container stay beneath the new one.
        ft.add(R.id.container, fragment).commit();
    }

    @Override
    public void onOptionClicked(int position, Object objectClicked) {
        // Set the toolbar title
        setTitle(mTitles.get(position));

        // Close the drawer
        mViewHolder.mDuoDrawerLayout.closeDrawer();
    }

    private void setInitialData() {
        menuList.add(new MenuList(1, "один"));
        menuList.add(new MenuList(2, "два"));
        menuList.add(new MenuList(3, "три"));
        menuList.add(new MenuList(4, "четыри"));
        menuList.add(new MenuList(5, "пять"));
        for (MenuList item : menuList) {
            mTitles.add(item.name);
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private DuoMenuView mDuoMenuView;
        private DuoDrawerLayout mDuoDrawerLayout;
        private Toolbar mToolbar;

        ViewHolder(View itemView) {
            super(itemView);

            // Looks views up in the inflated layout passed in, not in the activity's content view.
            mDuoDrawerLayout = itemView.findViewById(R.id.drawer);
            mDuoMenuView = (DuoMenuView) mDuoDrawerLayout.getMenuView();

            mToolbar = itemView.findViewById(R.id.toolbar);
        }
    }
}
