// Stand-in for a Mobile Ads SDK int holder.
package com.google.android.gms.internal.ads;

public class IntHolder {
    public IntHolder(int value) {
    }
}
