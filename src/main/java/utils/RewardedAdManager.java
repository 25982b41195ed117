package utils;

import android.app.Activity;
import android.content.Context;

// Rewarded ads. This build has no ads SDK: nothing loads.
public class RewardedAdManager {
    public static RewardedAdManager instance;

    public interface DismissListener {
        void dismiss();
    }

    public static void load(Context context) {
    }

    public static void showAd(Activity activity) {
    }
}
