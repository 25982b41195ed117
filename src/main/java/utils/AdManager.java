package utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// Interstitial ads for the Saved viewer. This build has no ads SDK: nothing loads, adLoader stays null.
public class AdManager {
    /**
     * Made on first use; getInstance is synchronized so concurrent callers get the same instance.
     */
    private static AdManager instance;
    /**
     * Static, so a loaded ad would outlive the activity that asked for it.
     */
    public static InterstitialAd adLoader;
    public static AdDismissListener listener;

    public interface AdDismissListener {
        void dismiss();
    }

    public static synchronized AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    /**
     * Does nothing, so adLoader and listener are never set here.
     */
    public static void load(Context context) {
    }

    // Loads the next ad after one was shown or when none was ready; activity may be null.
    public static void showAd(Activity activity) {
    }
}
