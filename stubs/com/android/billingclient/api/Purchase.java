// Stand-in for com.android.billingclient.api.Purchase: an owned product; only a test makes one.
package com.android.billingclient.api;

public class Purchase {
    public final String purchaseToken;
    public boolean acknowledged;

    public Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
