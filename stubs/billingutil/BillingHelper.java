// Stand-in for the billing library's helper (zzb): response bundle reading and logging.
package billingutil;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
    public static int BASE_VALUE;

    /**
     * A non-Integer code gives 0 here, whereas the billing library gives 6.
     */
    public static int getResponseCode(Bundle bundle, String tag) {
        Object code = bundle.get("RESPONSE_CODE");
        return code instanceof Integer ? (Integer) code : 0;
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
