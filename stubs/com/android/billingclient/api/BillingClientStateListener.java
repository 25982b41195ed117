// Stand-in for com.android.billingclient.api.BillingClientStateListener: told when the connection is set up.
package com.android.billingclient.api;

import billing.task.BillingResponse;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResponse result);
}
