/*
 * Show listener for the saved-media slider bottom sheet: after the dialog appears, it gets the
 * design_bottom_sheet container and opens the sheet at full height.
 */
package com.app.nativex.statussaver.fragments;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.app.nativex.statussaver.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SavedMediaSliderShowListener implements android.content.DialogInterface.OnShowListener {

    public final BottomSheetDialog bottomSheet;

    public SavedMediaSliderShowListener(BottomSheetDialog bottomSheet) {
        this.bottomSheet=bottomSheet;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        FrameLayout frameLayout = bottomSheet.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
        // With skipCollapsed set, dragging down dismisses the sheet rather than leaving it at the
        // peek height.
        behavior.skipCollapsed = true;
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
