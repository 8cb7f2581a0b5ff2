// Stand-in for DuoNavigationDrawer (nl.psdcompany.duonavigationdrawer), which no reachable
// registry serves: only what this app calls.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * One option of a menu: its title, with its icon before it and its selector after it.
 */
public class DuoOptionView extends TextView {

    public DuoOptionView(Context context) {
        super(context);
    }

    public void bind(String title, Drawable optionIcon, Drawable selectorIcon) {
        setText(title);
        setCompoundDrawablesWithIntrinsicBounds(optionIcon, null, selectorIcon, null);
    }
}
