// Stand-in for DuoNavigationDrawer (nl.psdcompany.duonavigationdrawer), which no reachable
// registry serves: only what this app calls.
package nl.psdcompany.duonavigationdrawer.widgets;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

/**
 * Gives the toolbar a navigation button that opens a closed drawer and closes an open one. The
 * button's icon turns into an arrow and its description changes while the drawer is open.
 */
public class DuoDrawerToggle {
    private final DuoDrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final DrawerArrowDrawable arrow;
    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;

    public DuoDrawerToggle(Activity activity, final DuoDrawerLayout drawerLayout, Toolbar toolbar,
                           int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
        arrow = new DrawerArrowDrawable(activity);
        toolbar.setNavigationIcon(arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen()) {
                    drawerLayout.closeDrawer();
                } else {
                    drawerLayout.openDrawer();
                }
            }
        });
    }

    /**
     * Makes the button match the drawer's state.
     */
    public void syncState() {
        boolean open = drawerLayout.isDrawerOpen();
        // Progress jumps straight between 0 and 1 here; in the library the arrow follows the
        // drawer's slide in between.
        arrow.setProgress(open ? 1f : 0f);
        toolbar.setNavigationContentDescription(open ? closeDrawerContentDescRes : openDrawerContentDescRes);
    }
}
