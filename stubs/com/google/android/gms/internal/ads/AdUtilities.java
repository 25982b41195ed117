// Stand-in for the Mobile Ads SDK's util class: activity starting, Custom Tabs intents, JSON of headers.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.Map;

public class AdUtilities {
    // 5: the URI was opened.
    public int openUri(Context context, Uri uri) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
        return 5;
    }

    // Outside an activity the start needs a new task: retried with it. A missing activity throws
    // ActivityNotFoundException to the caller.
    public static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    // Marks the intent as a Custom Tabs one.
    public static void prepareIntent(Context context, Intent intent) {
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
        }
    }

    public JSONObject toJson(Map<String, ?> map) {
        return new JSONObject(map);
    }
}
