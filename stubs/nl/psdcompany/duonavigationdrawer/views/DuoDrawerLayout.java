// Stand-in for DuoNavigationDrawer (nl.psdcompany.duonavigationdrawer), which no reachable
// registry serves: only what this app calls. It lays out its children side by side and shows
// the menu child (android:tag "menu") beside the content only while the drawer is open.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import nl.psdcompany.duonavigationdrawer.widgets.DuoDrawerToggle;

public class DuoDrawerLayout extends LinearLayout {
    private View menuView;
    private DuoDrawerToggle drawerListener;

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        menuView = findViewWithTag("menu");
        menuView.setVisibility(GONE);
    }

    public View getMenuView() {
        return menuView;
    }

    /**
     * The toggle is told each time the drawer opens or closes.
     */
    public void setDrawerListener(DuoDrawerToggle drawerListener) {
        this.drawerListener = drawerListener;
    }

    public boolean isDrawerOpen() {
        return menuView.getVisibility() == VISIBLE;
    }

    public void openDrawer() {
        setDrawerOpen(true);
    }

    public void closeDrawer() {
        setDrawerOpen(false);
    }

    private void setDrawerOpen(boolean open) {
        // Shows or hides the menu at once; the library slides the content aside with an animation.
        menuView.setVisibility(open ? VISIBLE : GONE);
        if (drawerListener != null) {
            drawerListener.syncState();
        }
    }
}
