/*
 * Closes the dialog passed at construction on any click; it holds no other state and does nothing
 * else.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.view.View;

public final class VideoSourceDialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public VideoSourceDialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
