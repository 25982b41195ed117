// Stand-in for a Mobile Ads SDK event target.
package com.google.android.gms.internal.ads;

public interface EventTarget {
    void onEvent(String value);
}
