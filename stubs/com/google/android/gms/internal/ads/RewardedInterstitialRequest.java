// Stand-in for the Mobile Ads SDK's rewarded-interstitial loader: no remote ad exists here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class RewardedInterstitialRequest {
    public final Context context;
    public final String adUnitId;
    public RemoteRewardedInterstitialAd remote;

    public RewardedInterstitialRequest(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
