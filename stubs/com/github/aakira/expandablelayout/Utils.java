// Stand-in for the ExpandableLayout library (com.github.aakira.expandablelayout), which no
// reachable registry serves: only what this app calls.
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public class Utils {
    public static final int LINEAR_INTERPOLATOR = 0;

    /**
     * The interpolator of the given kind; LINEAR_INTERPOLATOR is the only kind there is here.
     */
    public static TimeInterpolator createInterpolator(int interpolatorType) {
        // Ignores interpolatorType; the library picks an interpolator by type.
        return new LinearInterpolator();
    }
}
