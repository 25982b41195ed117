// Stand-in for the Mobile Ads SDK's ad-click listener of an overlay.
package com.google.android.gms.internal.ads;

public interface AdClickListener {
    void onAdClicked();
}
