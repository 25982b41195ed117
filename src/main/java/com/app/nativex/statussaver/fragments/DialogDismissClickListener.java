/*
 * Click handler that dismisses its dialog whatever view was clicked, so the same instance can be
 * attached to several buttons of that dialog.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {
         dialog.dismiss();
    }
}
