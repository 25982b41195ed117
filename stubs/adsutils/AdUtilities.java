// Stand-in for the Mobile Ads SDK's util class (zzs): activity starting, JSON of headers.
package adsutils;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.util.Map;

public class AdUtilities {
    // A missing activity throws ActivityNotFoundException to the caller.
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public JSONObject toJson(Map<String, ?> map) {
        return new JSONObject(map);
    }
}
