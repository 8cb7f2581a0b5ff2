/*
 * Checks both launch paths of MainActivity. A normal start loads the font and asks for
 * ExpListLayout, which is built from the captured intent and shows the asset's four units. A start
 * with the finish extra finishes at once and starts nothing.
 */
package com.ixvoza.soldiers_wwi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.soldiers_wwi.ExpandableListView.ExpListLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsTheFontAndOpensTheUnitList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(MainActivity.typeface);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExpListLayout.class.getName(), next.getComponent().getClassName());

        ExpListLayout list = Robolectric.buildActivity(ExpListLayout.class, next).setup().get();
        // Idled so that the list's pending work runs before the rows are counted.
        ShadowLooper.idleMainLooper();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals(4, rv.getAdapter().getItemCount());
        // MainActivity stays unfinished below the list, so the drawer's exit can come back to it
        // with the finish extra.
        assertTrue(!main.isFinishing());
    }

    @Test
    public void finishExtraClosesTheApp() {
        Intent intent = new Intent().putExtra("finish", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(main.isFinishing());
        // The finish path returns before startActivity, so no intent is recorded.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
