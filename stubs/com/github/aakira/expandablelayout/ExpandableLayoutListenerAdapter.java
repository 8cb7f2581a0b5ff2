// Stand-in for the ExpandableLayout library (com.github.aakira.expandablelayout), which no
// reachable registry serves: only what this app calls.
package com.github.aakira.expandablelayout;

/**
 * Told by ExpandableLinearLayout before it opens or closes; override what you need.
 */
public abstract class ExpandableLayoutListenerAdapter {
    /**
     * The library's adapter also has onOpened and onClosed.
     */
    public void onPreOpen() {
    }

    public void onPreClose() {
    }
}
