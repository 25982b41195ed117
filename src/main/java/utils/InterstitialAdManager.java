package utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// Interstitial shown when the media viewer closes. This build has no ads SDK: nothing loads, adLoader stays null.
public class InterstitialAdManager {
    /**
     * Public and static. No accessor creates it.
     */
    public static InterstitialAdManager instance;
    public static InterstitialAd adLoader;
    public static DismissListener listener;

    public interface DismissListener {
        void dismiss();
    }

    /**
     * Does nothing, so adLoader stays null and listener is never called from here.
     */
    public static void load(Context context) {
    }

    // Loads the next ad after one was dismissed.
    public static void showAd(Activity activity) {
    }
}
