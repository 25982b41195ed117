package utils;

// Load callback of a rewarded interstitial, for its manager. No ad loads in this build, so it is never called back.
public class RewardedInterstitialLoadCallback {
    public final RewardedInterstitialAdManager manager;

    public RewardedInterstitialLoadCallback(RewardedInterstitialAdManager manager) {
        this.manager = manager;
    }
}
