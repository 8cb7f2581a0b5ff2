// Stand-in for the ExpandableLayout library (com.github.aakira.expandablelayout), which no
// reachable registry serves: only what this app calls. It opens and closes at once, without
// animating.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that shows its content only while it is expanded.
 */
public class ExpandableLinearLayout extends LinearLayout implements ExpandableLayout {
    private boolean expanded;
    private ExpandableLayoutListenerAdapter listener;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpanded(false);
    }

    /**
     * Rows of a RecyclerView are measured here like any other content, so nothing changes.
     */
    public void setInRecyclerView(boolean inRecyclerView) {
    }

    public void setListener(ExpandableLayoutListenerAdapter listener) {
        this.listener = listener;
    }

    /**
     * Opens or closes without telling the listener, as when a row is bound again.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Content shows or hides at once here; the library animates the layout's size over its
        // duration instead.
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public void expand() {
        if (!expanded) {
            if (listener != null) {
                listener.onPreOpen();
            }
            setExpanded(true);
        }
    }

    /**
     * This method is private here but public in the library.
     */
    private void collapse() {
        if (expanded) {
            if (listener != null) {
                listener.onPreClose();
            }
            setExpanded(false);
        }
    }

    @Override
    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    /**
     * Measures the content again after it changed.
     */
    public void initLayout() {
        requestLayout();
    }
}
