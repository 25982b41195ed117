/*
 * Click handler that finishes the activity held by the exit bottom sheet, closing that screen
 * rather than only the sheet.
 */
package com.app.nativex.statussaver.fragments;

import android.view.View;

public final class ExitAppClickListener implements View.OnClickListener {

    public final ExitBottomSheetFragment fragment;

    public ExitAppClickListener(ExitBottomSheetFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.activity.finish();
    }
}
