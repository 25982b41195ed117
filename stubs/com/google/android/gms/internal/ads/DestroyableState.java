// Stand-in for a Mobile Ads SDK state object that can be destroyed.
package com.google.android.gms.internal.ads;

public class DestroyableState {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
