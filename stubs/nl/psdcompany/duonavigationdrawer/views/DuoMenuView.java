// Stand-in for DuoNavigationDrawer (nl.psdcompany.duonavigationdrawer), which no reachable
// registry serves: only what this app calls. Its header, list and footer are the children that
// the layout gives it; the child with android:tag "footer" reports its clicks.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class DuoMenuView extends LinearLayout {
    private OnMenuClickListener onMenuClickListener;

    public DuoMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewWithTag("footer").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClickListener.onFooterClicked();
            }
        });
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    /**
     * Adds a view of each of the adapter's options below the menu's children.
     */
    public void setAdapter(BaseAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            // Views are added without click listeners, so onOptionClicked is never called here and
            // neither is onHeaderClicked. The library's menu reports option clicks itself.
            addView(adapter.getView(i, null, this));
        }
    }

    public interface OnMenuClickListener {
        void onFooterClicked();

        void onHeaderClicked();

        void onOptionClicked(int position, Object objectClicked);
    }
}
