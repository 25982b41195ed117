// Stand-in for the Mobile Ads SDK's overlay event listener.
package com.google.android.gms.internal.ads;

public interface OverlayEventListener {
    void onOverlayShown();
}
