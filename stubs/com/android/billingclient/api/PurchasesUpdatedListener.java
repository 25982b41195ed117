// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener: receives the result of a purchase flow.
package com.android.billingclient.api;

import java.util.List;

import billing.task.BillingResponse;

public interface PurchasesUpdatedListener {
    void onPurchaseUpdate(BillingResponse result, List<Purchase> purchases);
}
