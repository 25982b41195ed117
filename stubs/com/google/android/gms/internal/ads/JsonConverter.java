// Stand-in for a Mobile Ads SDK converter of signals to JSON.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConverter {
    JSONObject buildSignalsJson(Object signals) throws JSONException;
}
