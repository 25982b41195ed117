// Stand-in for a Mobile Ads SDK state-destroying callback.
package com.google.android.gms.internal.ads;

public interface StateDestroyer {
    void destroyState(Object state);
}
