// Minimal stand-in (internals helper's class) for the Mobile Ads SDK's intent launching utilities.
package q6;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentLauncher {
    // No custom tabs here: opens the uri in a VIEW activity; 5 = opened.
    public int openUri(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return 5;
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    // No custom-tabs session to attach here.
    public static void prepareIntent(Context context, Intent intent) {
    }
}
