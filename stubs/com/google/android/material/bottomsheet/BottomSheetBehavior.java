// Stand-in for material BottomSheetBehavior: one behavior per sheet view; y = from, field E = skipCollapsed, E(int) = setState.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
    public static final int STATE_COLLAPSED = 4;

    private static final Map<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();

    /** skipCollapsed */
    public boolean E;
    public int state = STATE_COLLAPSED;

    public static BottomSheetBehavior y(View view) {
        return BEHAVIORS.computeIfAbsent(view, v -> new BottomSheetBehavior());
    }

    public void E(int state) {
        this.state = state;
    }
}
