/*
 * Robolectric tests of the favourites screen. Setup opens the unit list and stars the rows at
 * positions 1 and 3, which are unit_id 2 and 4. It checks that
 * ExpListFavoritesLayout.startActivity asks for that screen, then builds the screen from the
 * captured intent. The tests then check which rows it lists and how a row opens, shows its full
 * text and loses its star. The exact count of two relies on each test starting from the asset's
 * rows.
 */
package com.ixvoza.soldiers_wwi.ExpandableListView;

import static com.ixvoza.soldiers_wwi.ExpandableListView.ExpListLayoutTest.favOf;
import static com.ixvoza.soldiers_wwi.ExpandableListView.ExpListLayoutTest.row;
import static com.ixvoza.soldiers_wwi.ExpandableListView.ExpListLayoutTest.starOf;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.soldiers_wwi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExpListFavoritesLayoutTest {
    private RecyclerView list;

    @Before
    public void markTwoFavouritesAndOpenTheScreen() {
        ExpListLayout units = Robolectric.buildActivity(ExpListLayout.class).setup().get();
        RecyclerView unitList = units.findViewById(R.id.recyclerView);
        // Starring these rows writes unit_fav 1 for unit_id 2 and 4 to the file, and the new
        // screen then reads that file.
        row(unitList, 1).buttonFavorite.performClick();
        row(unitList, 3).buttonFavorite.performClick();

        ExpListFavoritesLayout.startActivity(units);
        // Under Robolectric, startActivity only records the intent, so the screen is built by hand
        // from it.
        Intent intent = shadowOf(units).getNextStartedActivity();
        assertEquals(ExpListFavoritesLayout.class.getName(), intent.getComponent().getClassName());
        list = Robolectric.buildActivity(ExpListFavoritesLayout.class, intent).setup().get()
                .findViewById(R.id.recyclerView);
    }

    @Test
    public void listsExactlyTheFavourites() {
        assertEquals(2, list.getAdapter().getItemCount());
        // Favourites keep the unit list's order: position 1 comes before position 3.
        assertEquals("Кавалерия", row(list, 0).textView.getText().toString());
        assertEquals("Казачьи войска", row(list, 1).textView.getText().toString());
        assertEquals(R.drawable.grunge_star_2_fav, starOf(row(list, 0)));
    }

    @Test
    public void rowsExpandReadMoreAndUnfavourite() {
        ExpListHolder row = row(list, 0);
        row.buttonLayout.performClick();
        // The row is fetched again because the click may rebind it. The row helper also idles the
        // looper for 400 ms, past the row's transition.
        row = row(list, 0);
        assertEquals(View.VISIBLE, row.expandableLayout.getVisibility());
        assertEquals(180f, row.buttonLayout.getRotation(), 0.1f);

        row.buttonOpenClose.performClick();
        assertEquals(View.VISIBLE, row.textInformation.getVisibility());
        assertEquals("Закрыть", row.buttonOpenClose.getText().toString());

        // Unstarring here writes 0 for unit_id 2 only. unit_id 4 stays 1, which shows the click
        // touches only its own unit.
        row.buttonFavorite.performClick();
        assertEquals("Удалено из избранного", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.grunge_star_2, starOf(row));
        assertEquals(0, favOf(2));
        assertEquals(1, favOf(4));
    }
}
