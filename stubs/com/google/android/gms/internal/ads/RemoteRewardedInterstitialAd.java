// Stand-in for the Mobile Ads SDK's remote rewarded-interstitial ad binder.
package com.google.android.gms.internal.ads;

public interface RemoteRewardedInterstitialAd {
    void loadAd(Object requestParcel, RewardedInterstitialLoadListener listener);
}
