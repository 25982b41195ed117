// Stand-in for the Mobile Ads SDK's load-listener binder wrapping an app load callback.
package com.google.android.gms.internal.ads;

import utils.RewardedInterstitialLoadCallback;

public class RewardedInterstitialLoadListener {
    public RewardedInterstitialLoadListener(RewardedInterstitialLoadCallback callback, RewardedInterstitialRequest request) {
    }
}
