/*
 * Activity that shows the unit list. onCreate inflates the layout, starts the ads SDK, reads every
 * row from the database into data as ExpList items with images decoded from assets, and hands that
 * list to an ExpListAdapter in the RecyclerView. It then builds the drawer: the inner ViewHolder
 * finds the drawer and its menu view, MenuInitData fills menuList, handleMenu routes menu clicks
 * to this activity, and menu() wires the toolbar toggle and the menu RecyclerView. These drawer
 * steps look views up in the activity content, so they must come after setContentView.
 */
package com.ixvoza.soldiers_wwi.ExpandableListView;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixvoza.soldiers_wwi.Ad;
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

public class ExpListLayout extends AppCompatActivity implements DuoMenuView.OnMenuClickListener {
    private FrameLayout adContainerView;
    private Ads ads;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ExpListLayout.class));
    }

    public List<ExpList> data;

    MenuInitData menuInitData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exp_list_layout);

        // The completion callback is empty, so nothing waits for the SDK to finish starting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        new Ad();

        setTitle(ExpListLayout.class.getSimpleName());

        RecyclerView rv = findViewById(R.id.recyclerView);
        // Разделитель
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setLayoutManager(new LinearLayoutManager(this));

        // data must exist before setInitialDataItem appends to it, and it is filled before the
        // adapter is built, so the first layout already has every row.
        data = new ArrayList<>();
        setInitialDataItem();
        rv.addItemDecoration(new SpacesItemDecoration(2));
        ExpListAdapter adapter = new ExpListAdapter(data);
        rv.setAdapter(adapter);

        mViewHolder = new ViewHolder();
        menuList = new ArrayList<>();
        menuInitData = new MenuInitData(menuList);
        handleMenu();
        menu();
    }

    /*
    Загрузка списка из базы данных
     */
    private void setInitialDataItem() {
        DbAdapter db = new DbAdapter(this);
        db.openDB();
        Cursor cursor = db.getUnits();

        // Columns are read by index: 1 is the id, 2 the title, 3 the description, 4 the image file
        // name under assets/russian_empire/, and 5 the favourite flag. Column 0 is not read.
        while (cursor.moveToNext()) {
            int idItem = cursor.getInt(1);
            String title = cursor.getString(2);
            String description = cursor.getString(3);
            String img = cursor.getString(4);
            int fav = cursor.getInt(5);

            // If the asset cannot be opened, the stack trace is printed and ims stays null; the
            // row is still added, with whatever createFromStream returns for a null stream.
            InputStream ims = null;
            try {
                ims = getAssets().open("russian_empire/" + img);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Загружаем в виде Drawable
            Drawable d = Drawable.createFromStream(ims, null);
            try {
                // Closed only after decoding, since createFromStream reads from it; the null check
                // covers a failed open.
                if (ims != null) ims.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            data.add(new ExpList(idItem, title, description, d, 0, fav));
        }
        cursor.close();
        db.closeDB();
    }

    private ViewHolder mViewHolder;
    private List<MenuList> menuList;

    @Override
    public void onHeaderClicked() {
    }

    @Override
    public void onFooterClicked() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP finishes the activities above an existing MainActivity in the task, this one
        // included, and delivers the Intent to it with the finish extra set to true.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("finish", true);
        startActivity(intent);
    }

    @Override
    public void onOptionClicked(int position, Object objectClicked) {
    }

    private void CreateToolbar() {
        // Toolbar
        final Toolbar toolbar = findViewById(R.id.toolbar);

        // Navigation Drawer
        DuoDrawerLayout duoDrawerLayout = findViewById(R.id.drawer);
        // The toggle links the toolbar's navigation button to the drawer; syncState then matches
        // its icon to whether the drawer is open.
        DuoDrawerToggle duoDrawerToggle = new DuoDrawerToggle(this, duoDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        duoDrawerLayout.setDrawerListener(duoDrawerToggle);
        duoDrawerToggle.syncState();
    }

    private void menu() {
        CreateToolbar();
        RecyclerView recyclerView = findViewById(R.id.recycler_menu);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Worked order: MenuInitData fills ids 1 to 5, and Collections.reverse below makes
        // positions 0 to 4 hold ids 5 to 1. The reversed layout draws position 0 at the bottom, so
        // from top to bottom the menu reads ids 1 to 5 again, anchored to the bottom.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(2));

        MenuAdapterCustom2 adapter = new MenuAdapterCustom2(ExpListLayout.this, menuList);

        adapter.setViewSelected(0, true /* default selection */);
        // The adapter keeps this same list object, so a reversal done after construction but
        // before setAdapter is what the first bind sees.
        Collections.reverse(menuList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void handleMenu() {
        // Обработчик меню
        mViewHolder.mDuoMenuView.setOnMenuClickListener(this);
    }


    private class ViewHolder {
        private DuoMenuView mDuoMenuView;
        private DuoDrawerLayout mDuoDrawerLayout;
        private Toolbar mToolbar;

        /**
         * Looks views up in the activity content, so it must be constructed after setContentView.
         */
        ViewHolder() {
            mDuoDrawerLayout = findViewById(R.id.drawer);
            mDuoMenuView = (DuoMenuView) mDuoDrawerLayout.getMenuView();

            mToolbar = findViewById(R.id.toolbar);
        }
    }
}
