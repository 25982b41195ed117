// Minimal stand-in (internals helper's class) for the Mobile Ads SDK flags DefaultExtractors reads (defaults only).
package o7;

import android.content.Context;

import adsdk.Flag;

public class FeatureFlags {
    public static final Flag<Boolean> userOptOutFlag = new Flag<>(false);
    public static final Flag<Boolean> prepareIntentFlag = new Flag<>(false);

    public static void initialize(Context context) {
    }
}
