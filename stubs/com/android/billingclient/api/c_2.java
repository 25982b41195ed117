// Stand-in for com.android.billingclient.api.BillingFlowParams.ProductDetailsParams: only a cast target.
package com.android.billingclient.api;

public class c_2 {
}
