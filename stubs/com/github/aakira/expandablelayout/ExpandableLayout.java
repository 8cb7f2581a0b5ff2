// Stand-in for the ExpandableLayout library (com.github.aakira.expandablelayout), which no
// reachable registry serves: only what this app calls.
package com.github.aakira.expandablelayout;

/**
 * A layout whose content can be opened and closed.
 */
public interface ExpandableLayout {
    /**
     * The library's interface also declares expand and collapse.
     */
    void toggle();
}
