/*
 * Robolectric tests of the drawer on both list screens. The tests run on a 720dp-high screen
 * because RecyclerView lays out only the rows that fit, and all five entries must have views.
 * openDrawer builds a screen and opens its drawer through the toolbar's navigation button, which
 * navigationButton finds among the toolbar's children. rows returns the menu's row views sorted
 * top first. The tests check the button's descriptions, the header, the entries and their font,
 * the footer, what each entry starts, a mail entry with no mail app, and that the footer's intent
 * finishes MainActivity.
 */
package com.ixvoza.soldiers_wwi.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.soldiers_wwi.About;
import com.ixvoza.soldiers_wwi.ExpandableListView.ExpListFavoritesLayout;
import com.ixvoza.soldiers_wwi.ExpandableListView.ExpListLayout;
import com.ixvoza.soldiers_wwi.MainActivity;
import com.ixvoza.soldiers_wwi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

/**
 * On a screen tall enough for all five entries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp")
public class DrawerMenuTest {
    /**
     * Both screens carry the same drawer, so the loops below run each check on each screen.
     */
    private static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(ExpListLayout.class, ExpListFavoritesLayout.class);

    /**
     * Opens the screen's drawer with the toolbar's navigation button.
     */
    private static Activity openDrawer(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        DuoDrawerLayout drawer = activity.findViewById(R.id.drawer);
        assertFalse(drawer.isDrawerOpen());
        navigationButton(activity).performClick();
        // Idled so that anything the click posts runs before the drawer's state is read.
        ShadowLooper.idleMainLooper();
        assertTrue(drawer.isDrawerOpen());
        return activity;
    }

    private static View navigationButton(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Toolbar adds its navigation button as a child ImageButton, and the first one found is
        // taken.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /**
     * The menu's rows from top to bottom.
     */
    private static View[] rows(Activity activity) {
        RecyclerView menu = activity.findViewById(R.id.recycler_menu);
        View[] rows = new View[menu.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = menu.getChildAt(i);
        }
        // A RecyclerView's child order need not follow position, so the rows are sorted by getTop
        // to match what the user sees.
        Arrays.sort(rows, (a, b) -> a.getTop() - b.getTop());
        return rows;
    }

    @Test
    public void toolbarButtonOpensAndClosesTheDrawerOnBothScreens() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = openDrawer(screen);
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            // While the drawer is open the description offers to close it, and after closing it
            // offers to open it. The toggle swaps the two in syncState.
            assertEquals("Закрыть меню", toolbar.getNavigationContentDescription().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler_menu).getVisibility());

            navigationButton(activity).performClick();
            assertFalse(((DuoDrawerLayout) activity.findViewById(R.id.drawer)).isDrawerOpen());
            assertEquals("Открыть меню", toolbar.getNavigationContentDescription().toString());
        }
    }

    @Test
    public void drawerHoldsTheHeaderTheFiveEntriesInOrderAndTheFooter() {
        Activity activity = openDrawer(ExpListLayout.class);
        TextView title = activity.findViewById(R.id.duo_view_header_text_title);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());

        String[] names = {"Избранное", "Оставить отзыв", "Написать автору", "Посмотреть другие приложения", "О Приложении"};
        View[] rows = rows(activity);
        assertEquals(names.length, rows.length);
        for (int i = 0; i < names.length; i++) {
            TextView text = rows[i].findViewById(R.id.duo_view_option_text);
            assertEquals(names[i], text.getText().toString());
            // Each entry uses the font from fonts/10943.otf, the same asset MainActivity loads.
            assertEquals("fonts/10943.otf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        }
        // The footer is found by its android:tag footer, the same tag DuoMenuView attaches its
        // click to.
        assertEquals("Выход", ((TextView) activity.findViewById(R.id.drawer).findViewWithTag("footer")).getText());
    }

    @Test
    public void eachEntryStartsItsScreenOrPageOnBothScreens() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = openDrawer(screen);
            View[] rows = rows(activity);
            Intent[] started = new Intent[rows.length];
            for (int i = 0; i < rows.length; i++) {
                // Each intent is taken right after its click, because getNextStartedActivity
                // removes one recorded intent per call, in start order.
                rows[i].performClick();
                started[i] = shadowOf(activity).getNextStartedActivity();
            }
            // The expected order is: the favourites screen, the app's store page, a mail to the
            // author, the developer's store page, then About.
            assertEquals(ExpListFavoritesLayout.class.getName(), started[0].getComponent().getClassName());
            assertEquals(Intent.ACTION_VIEW, started[1].getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.example.soldiers", started[1].getDataString());
            assertEquals(Intent.ACTION_VIEW, started[2].getAction());
            assertEquals("mailto:author@soldiers.example", started[2].getDataString());
            assertEquals(Intent.ACTION_VIEW, started[3].getAction());
            assertEquals("https://play.google.com/store/apps/developer?id=example.developer", started[3].getDataString());
            assertEquals(About.class.getName(), started[4].getComponent().getClassName());
        }
    }

    @Test
    public void writeToAuthorWithoutAMailAppKeepsTheScreen() {
        // checkActivities(true) makes startActivity fail when no activity resolves the intent, as
        // when there is no mail app. The screen must then start nothing and stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity activity = openDrawer(ExpListLayout.class);
        rows(activity)[2].performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutShowsATextAboutTheApp() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        // The about layout's root is the first child of android.R.id.content, and it holds the
        // text.
        ViewGroup content = about.findViewById(android.R.id.content);
        assertEquals(about.getString(R.string.about_text), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void footerClosesTheAppFromBothScreens() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = openDrawer(screen);
            activity.findViewById(R.id.drawer).findViewWithTag("footer").performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            // FLAG_ACTIVITY_CLEAR_TOP must be set, so that the screens above MainActivity are
            // closed. MainActivity finishing below shows that the intent also carries the finish
            // extra.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            assertTrue(main.isFinishing());
        }
    }
}
