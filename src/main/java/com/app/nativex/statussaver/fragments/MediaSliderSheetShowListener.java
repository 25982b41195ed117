/*
 * Show listener for the media slider bottom sheet: once the dialog is shown, it gets the sheet's
 * design_bottom_sheet container and opens it fully. Unlike the exit sheet's listener, it leaves
 * the background unchanged.
 */
package com.app.nativex.statussaver.fragments;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.app.nativex.statussaver.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MediaSliderSheetShowListener implements DialogInterface.OnShowListener {

    public final BottomSheetDialog bottomSheet;

    public MediaSliderSheetShowListener(BottomSheetDialog bottomSheet){
        this.bottomSheet=bottomSheet;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        FrameLayout frameLayout = bottomSheet.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
        // Skipping the collapsed state makes a downward drag hide the sheet instead of leaving it
        // at the peek height.
        behavior.skipCollapsed = true;
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
