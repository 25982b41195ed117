// Stand-in for the Mobile Ads SDK's client logger: writes to logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class Logger {
    private static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
