// Stand-in for material BottomSheetBehavior: one behavior per sheet view; from, skipCollapsed, setState.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    private static final Map<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();

    public boolean skipCollapsed;
    public int state = STATE_COLLAPSED;

    /**
     * Creates one for any view; material throws if none is attached.
     */
    public static BottomSheetBehavior from(View view) {
        return BEHAVIORS.computeIfAbsent(view, v -> new BottomSheetBehavior());
    }

    public void setState(int state) {
        this.state = state;
    }
}
