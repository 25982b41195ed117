// Stand-in for com.android.billingclient.api.BillingFlowParams: the fields ActionClickListener sets and reads.
package com.android.billingclient.api;

import java.util.ArrayList;

import billingutil.SharedList;

public class d_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public SharedList f;
    public ArrayList<SkuDetails> g;
    public boolean h;
}
