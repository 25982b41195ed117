// Stand-in for the Mobile Ads SDK's remote rewarded-interstitial ad binder.
package adsdk;

public interface RemoteRewardedInterstitialAd {
    void loadAd(Object requestParcel, RewardedInterstitialLoadListener listener);
}
