// Stand-in for the Ads SDK client logger (zze): error and debug lines to logcat.
package q6;

import android.util.Log;

public final class Logger {
    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
