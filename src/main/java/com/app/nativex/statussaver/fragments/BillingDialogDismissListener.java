/*
 * Closes its BillingDialogFragment on click by calling dismissInternal(false, false).
 */
package com.app.nativex.statussaver.fragments;

import android.view.View;

public final class BillingDialogDismissListener implements View.OnClickListener {
    public final BillingDialogFragment fragment;

    public BillingDialogDismissListener(BillingDialogFragment billingDialogFragment) {
        this.fragment = billingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismissInternal(false, false);
    }
}
