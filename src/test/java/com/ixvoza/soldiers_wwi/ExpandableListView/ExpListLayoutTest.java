/*
 * Robolectric tests of the unit list, built fresh for each test from the asset's four units. The
 * static helpers row, favOf and starOf are shared with the favourites test. row settles the looper
 * and returns a bound holder, favOf reads a unit's flag back from the file, and starOf tells which
 * star drawable a row shows. The tests cover the list's content, opening and closing a row, the
 * read-more text, starring, a star on an unknown unit, and a unit whose image is missing.
 */
package com.ixvoza.soldiers_wwi.ExpandableListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.soldiers_wwi.DbAdapter;
import com.ixvoza.soldiers_wwi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ExpListLayoutTest {
    static final String[] NAMES = {"Пехота", "Кавалерия", "Артиллерия", "Казачьи войска"};

    /**
     * Idles the main looper by 400 ms so that posted work and transitions finish. It then returns
     * the holder at that adapter position, or null when that row is not laid out.
     */
    static ExpListHolder row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        return (ExpListHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Reads unit_fav through a second DbAdapter on the same file, so it sees only what the screen
     * has written. For a unit_id with no row, getInt fails, because moveToFirst finds nothing.
     */
    static int favOf(int idUnit) {
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.openDB();
        Cursor cursor = db.getStatFav(idUnit);
        cursor.moveToFirst();
        int fav = cursor.getInt(0);
        cursor.close();
        db.closeDB();
        return fav;
    }

    /**
     * Returns the resource id that the star's background was created from, read through
     * Robolectric's shadow, so it can be compared with R.drawable ids.
     */
    static int starOf(ExpListHolder row) {
        return shadowOf(row.buttonFavorite.getBackground()).getCreatedFromResId();
    }

    /**
     * JUnit makes a new instance for each test, so every test builds its own screen.
     */
    private final ExpListLayout activity = Robolectric.buildActivity(ExpListLayout.class).setup().get();
    private final RecyclerView list = activity.findViewById(R.id.recyclerView);

    @Test
    public void listsEveryUnitOfTheDatabaseInItsOrder() {
        assertEquals(NAMES.length, list.getAdapter().getItemCount());
        for (int i = 0; i < NAMES.length; i++) {
            ExpListHolder row = row(list, i);
            assertEquals(NAMES[i], row.textView.getText().toString());
            // The expected text comes from the screen's own data list rather than a literal.
            assertEquals(activity.data.get(i).getInformation(), row.mOverlayText.getText().toString());
            assertNotNull(row.img.getDrawable());
            assertEquals(R.drawable.grunge_star_2, starOf(row));
        }
    }

    @Test
    public void arrowOpensAndClosesTheRowAndItsStateSurvivesRebinding() {
        row(list, 0).buttonLayout.performClick();
        ExpListHolder row = row(list, 0);
        assertEquals(View.VISIBLE, row.expandableLayout.getVisibility());
        assertEquals(180f, row.buttonLayout.getRotation(), 0.1f);

        // Rebinding row 0 shows that the open state is kept outside the holder. Row 1 staying
        // closed shows that the state is kept per row.
        list.getAdapter().notifyItemChanged(0);
        row = row(list, 0);
        assertEquals(View.VISIBLE, row.expandableLayout.getVisibility());
        assertEquals(180f, row.buttonLayout.getRotation(), 0.1f);
        assertEquals(View.GONE, row(list, 1).expandableLayout.getVisibility());

        row.buttonLayout.performClick();
        row = row(list, 0);
        assertEquals(View.GONE, row.expandableLayout.getVisibility());
        assertEquals(0f, row.buttonLayout.getRotation(), 0.1f);
    }

    @Test
    public void readMoreShowsTheFullTextAndCloseGoesBack() {
        ExpListHolder row = row(list, 1);
        row.buttonLayout.performClick();
        // Before any click on it, the button offers to read more.
        assertEquals("Читать еще...", row.buttonOpenClose.getText().toString());

        row.buttonOpenClose.performClick();
        assertEquals(View.VISIBLE, row.textInformation.getVisibility());
        assertEquals(View.GONE, row.mOverlayText.getVisibility());
        assertEquals(activity.data.get(1).getInformation(), row.textInformation.getText().toString());
        assertEquals("Закрыть", row.buttonOpenClose.getText().toString());

        row.buttonOpenClose.performClick();
        assertEquals(View.GONE, row.textInformation.getVisibility());
        assertEquals(View.VISIBLE, row.mOverlayText.getVisibility());
        assertEquals("Читать еще...", row.buttonOpenClose.getText().toString());
        // Closing the full text leaves the row itself open.
        assertEquals(View.VISIBLE, row.expandableLayout.getVisibility());
    }

    @Test
    public void starFlipsTheFavouriteInTheDatabaseFile() {
        ExpListHolder row = row(list, 2);
        // Row 2 is unit_id 3. Starring it writes 1 to the file and shows a toast, while unit_id 2
        // stays 0.
        row.buttonFavorite.performClick();
        assertEquals("Добавлено в избранное", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.grunge_star_2_fav, starOf(row));
        assertEquals(1, favOf(3));
        assertEquals(0, favOf(2));

        row.buttonFavorite.performClick();
        assertEquals("Удалено из избранного", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.grunge_star_2, starOf(row));
        assertEquals(0, favOf(3));
    }

    @Test
    public void starOfAUnitWithNoRowChangesNothing() {
        // Points row 0 at unit_id 99, which has no row in the table. The star click must then give
        // no toast, keep the empty star and leave unit_id 1 at 0.
        activity.data.get(0).setIdUnit(99);
        ExpListHolder row = row(list, 0);
        row.buttonFavorite.performClick();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(R.drawable.grunge_star_2, starOf(row));
        assertEquals(0, favOf(1));
    }

    @Test
    public void unitWithAMissingImageIsStillListed() {
        // Adds a fifth unit, whose image asset does not exist, to the file the first screen
        // created. A new screen is then built to read it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                activity.getDatabasePath("soldiers.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("INSERT INTO units (unit_id, unit_name, unit_text, unit_img, unit_fav) VALUES (?, ?, ?, ?, ?)",
                new Object[]{5, "Гвардия", "Текст", "missing.png", 0});
        db.close();

        ExpListLayout again = Robolectric.buildActivity(ExpListLayout.class).setup().get();
        ExpListHolder row = row(again.findViewById(R.id.recyclerView), 4);
        assertEquals("Гвардия", row.textView.getText().toString());
        // The row is still bound and named, and its image view holds no drawable.
        assertNull(row.img.getDrawable());
    }
}
