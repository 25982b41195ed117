package utils;

// Rewarded interstitial ads; MyApp starts the load. This build has no ads SDK: nothing loads.
public class RewardedInterstitialAdManager {
    public static RewardedInterstitialAdManager instance;
}
