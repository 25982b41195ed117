// Stand-in for a Mobile Ads SDK state holder.
package com.google.android.gms.internal.ads;

public class StateHolder {
    public StateHolder(int state) {
    }
}
