// Stand-in for a Mobile Ads SDK converter of signals to JSON.
package adscore;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConverter {
    JSONObject buildSignalsJson(Object signals) throws JSONException;
}
