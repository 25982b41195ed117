// Stand-in for com.android.billingclient.api.BillingClient: the queries the app makes on MyApp.billingClient.
package com.android.billingclient.api;

import java.util.List;

import billing.task.AcknowledgeParams;
import billing.task.PurchasesCallback;
import billing.task.ResultCallback;
import billing.task.SkuDetailsCallback;

public abstract class a_2 {
    public abstract void querySkuDetailsAsync(String skuType, List<String> skus, SkuDetailsCallback callback);

    public abstract void queryPurchasesAsync(PurchasesCallback callback);

    public abstract void acknowledgePurchase(AcknowledgeParams params, ResultCallback callback);
}
