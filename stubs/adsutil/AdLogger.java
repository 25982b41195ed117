// Stand-in for the ads SDK logger: only what billing.task.NotifyCompleteRunnable calls.
package adsutil;

import android.util.Log;

public final class AdLogger {
    public static void reportError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
