// Stand-in for the Mobile Ads SDK's flag definitions; values are the defaults (no server config).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Flags {
    public static final Flag<Boolean> initFunctionalityFlag = new Flag<>(true);
    public static final Flag<Boolean> readConfigDirectly = new Flag<>(false);
    public static final Flag<Integer> appOpenThreshold = new Flag<>(0);
    public static final Flag<Boolean> requireConfigEnabled = new Flag<>(true);
    public static final Flag<Boolean> userOptOutFlag = new Flag<>(false);
    public static final Flag<Boolean> prepareIntentFlag = new Flag<>(false);

    public static void initialize(Context context) {
    }
}
