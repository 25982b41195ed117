// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd: a loaded interstitial, shown over an activity.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    public abstract void show(Activity activity);
}
