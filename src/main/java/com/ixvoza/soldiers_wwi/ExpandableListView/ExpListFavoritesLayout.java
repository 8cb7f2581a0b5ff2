/*
 * Shows the favourite units in a list inside a side drawer. onCreate sets the layout, fills data
 * from getAllFav with each image read from assets, and only then builds ExpListFavAdapter, because
 * the adapter sizes its expansion state from the list at construction. It then builds the drawer:
 * ViewHolder finds the drawer, its menu view and the toolbar; handleMenu registers this activity
 * for menu clicks; menu() wires the toggle and fills the menu recycler. ViewHolder needs
 * setContentView to have run first. A footer click goes back to MainActivity.
 */
package com.ixvoza.soldiers_wwi.ExpandableListView;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.soldiers_wwi.Ads;
import com.ixvoza.soldiers_wwi.DbAdapter;
import com.ixvoza.soldiers_wwi.MainActivity;
import com.ixvoza.soldiers_wwi.R;
import com.ixvoza.soldiers_wwi.menu.MenuAdapterCustom2;
import com.ixvoza.soldiers_wwi.menu.MenuInitData;
import com.ixvoza.soldiers_wwi.menu.MenuList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;
import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;
import nl.psdcompany.duonavigationdrawer.widgets.DuoDrawerToggle;

public class ExpListFavoritesLayout extends AppCompatActivity implements DuoMenuView.OnMenuClickListener {
    private ViewHolder mViewHolder;
    public List<ExpList> data;
    private Ads ads;

    /**
     * Launches this screen from any context.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ExpListFavoritesLayout.class));
    }

    MenuInitData menuInitData;
    List<MenuList> menuList;

    /**
     * Its constructor calls findViewById, so it can only be built after setContentView.
     */
    private class ViewHolder { //Отсюжда берем данные для работы с инф. боковой панели
        private DuoDrawerLayout mDuoDrawerLayout;
        private DuoMenuView mDuoMenuView;
        private Toolbar mToolbar;

        ViewHolder() {
            mDuoDrawerLayout = findViewById(R.id.drawer);

            mDuoMenuView = (DuoMenuView) mDuoDrawerLayout.getMenuView();
            mToolbar = findViewById(R.id.toolbar);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ads = new Ads();
        setContentView(R.layout.exp_list_layout);
        // The title is set to the class's simple name.
        setTitle(ExpListFavoritesLayout.class.getSimpleName());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        //делим наш список по разделителям
        //если нам надо отобразить список в виде таблицы то берем GridItemDecoration
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        data = new ArrayList<>();
        // Must come before the adapter is built, since ExpListFavAdapter seeds per-row state from
        // the list size.
        setInitialDataItem();

        // A second decoration, applied together with the divider added above.
        recyclerView.addItemDecoration(new SpacesItemDecoration(2));
        recyclerView.setAdapter(new ExpListFavAdapter(data));

        menuList = new ArrayList<>();
        // menuList is still empty here; menu() later passes the same list to MenuAdapterCustom2.
        menuInitData = new MenuInitData(menuList);
        mViewHolder = new ViewHolder();
        handleMenu();

        menu();

    }

    private void setInitialDataItem() {
        DbAdapter dbAdapter = new DbAdapter(this);
        dbAdapter.openDB();
        // Each returned row becomes one list item, in cursor order.
        Cursor cursor = dbAdapter.getAllFav();
        // Columns are read by index: 1 is the id, 2 the name, 3 the text, 4 the image file under
        // russian_empire in assets, and 5 the favourite flag. Column 0 is not read.
        while (cursor.moveToNext()) {
            int id_unit = cursor.getInt(1);
            String name = cursor.getString(2);
            String text = cursor.getString(3);
            String img = cursor.getString(4);
            int fav = cursor.getInt(5);

            // If the asset cannot be opened, the error is printed and ims stays null. The row is
            // still added with whatever createFromStream returns.
            InputStream ims = null;
            try {
                ims = getAssets().open("russian_empire/" + img);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            Drawable d = Drawable.createFromStream(ims, null);
            try {
                if (ims != null) ims.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Every row starts with the open/close flag set to 0.
            data.add(new ExpList(id_unit, name, text, d, 0,fav));
        }
        // Closed only after all rows are read; the adapter gets the finished list.
        cursor.close();
        dbAdapter.closeDB();
    }

    @Override
    public void onHeaderClicked() {

    }

    @Override
    public void onOptionClicked(int position, Object objectClicked) {

    }

    @Override
    public void onFooterClicked() {
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
        // task, including this one. The "finish" extra is passed on to MainActivity.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("finish", true);
        startActivity(intent);
    }

    /**
     * Links the toolbar to the drawer so the toolbar button opens and closes it; syncState aligns
     * the icon with the drawer's current state.
     */
    private void CreateToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        DuoDrawerLayout duoDrawerLayout = findViewById(R.id.drawer);
        DuoDrawerToggle drawerToggle = new DuoDrawerToggle(this, duoDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        duoDrawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    private void menu() {
        CreateToolbar();

        RecyclerView mRecycleView = findViewById(R.id.recycler_menu);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // With reverse layout, position 0 is drawn at the bottom of the menu.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        // Replaced on the next line by mLayoutManager.
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setLayoutManager(mLayoutManager);
        mRecycleView.addItemDecoration(new SpacesItemDecoration(2));

        MenuAdapterCustom2 mMenuAdapterCustom2 = new MenuAdapterCustom2(this, menuList);
        mMenuAdapterCustom2.setViewSelected(0, true);
        Collections.reverse(menuList);
        mRecycleView.setAdapter(mMenuAdapterCustom2);
    }

    /**
     * Needs mViewHolder, which onCreate builds just before this call; header and option clicks are
     * empty, and only the footer acts.
     */
    private void handleMenu() { //Отсюжда берем данные для работы с инф. боковой панели
        mViewHolder.mDuoMenuView.setOnMenuClickListener(this);
    }
}
