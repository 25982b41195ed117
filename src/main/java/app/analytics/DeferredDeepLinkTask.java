/*
 * Handles the HTTP result of a deferred deep link request. A 200, 204 or 304 response with no
 * exception marks retrieval complete, then parses the body as JSON with deeplink, gclid and
 * timestamp fields. A link that some installed activity can open is logged as an auto-origin _cmp
 * event, saved to a private preferences file, and announced by broadcast. Any failure on the way
 * is logged and ends the flow.
 */
package app.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.DeferredDeepLinkRequest;
import app.analytics.MeasurementUtils;
import app.analytics.MeasurementApp;

public final class DeferredDeepLinkTask implements Runnable {
    public final DeferredDeepLinkRequest owner;
    public final int responseCode;
    public final Exception error;
    public final byte[] body;

    public DeferredDeepLinkTask(DeferredDeepLinkRequest owner, int responseCode, Exception error, byte[] body, Map headers) {
        this.owner = owner;
        this.responseCode = responseCode;
        this.error = error;
        this.body = body;
    }

    @Override
    public final void run() {
        DeferredDeepLinkRequest request = owner;
        int code = responseCode;
        Exception failure = error;
        byte[] data = body;

        MeasurementApp app = request.utils.app;
        // Only these three codes count as success; any other code, such as 404 or 500, is logged
        // as a failed request together with its exception.
        if (code == 200 || code == 204 || code == 304) {
            if (failure == null) {
                // Set before the body is checked, so an empty or unparsable successful response
                // still marks retrieval as done.
                app.getStorage().deepLinkRetrievalComplete.set(true);
                if (data == null || data.length == 0) {
                    app.getLogger().debug.log("Deferred Deep Link response empty.");
                    return;
                }
                // Decoded with the platform default charset.
                String response = new String(data);
                try {
                    JSONObject json = new JSONObject(response);
                    String deepLink = json.optString("deeplink", "");
                    String gclid = json.optString("gclid", "");
                    // Missing fields fall back to an empty string and 0.0, so a body with only a
                    // deeplink field gives an empty gclid and a zero timestamp.
                    double timestamp = json.optDouble("timestamp", 0.0);
                    if (TextUtils.isEmpty(deepLink)) {
                        app.getLogger().debug.log("Deferred Deep Link is empty.");
                        return;
                    }
                    MeasurementUtils utils = app.getUtils();
                    boolean resolvable = false;
                    if (!TextUtils.isEmpty(deepLink)) {
                        List<ResolveInfo> activities = utils.app.context.getPackageManager()
                                .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                        // The link is accepted only if the package manager finds at least one
                        // activity for a VIEW intent on its URI.
                        resolvable = activities != null && !activities.isEmpty();
                    }
                    if (!resolvable) {
                        app.getLogger().warn.log("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    app.frontend.logEvent("auto", "_cmp", bundle);
                    MeasurementUtils utils2 = app.getUtils();
                    if (TextUtils.isEmpty(deepLink)) {
                        return;
                    }
                    try {
                        SharedPreferences.Editor edit = utils2.app.context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit();
                        edit.putString("deeplink", deepLink);
                        // The double is stored as its raw long bits, so a reader must use
                        // Double.longBitsToDouble to recover the timestamp.
                        edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                        // commit writes synchronously; if it reports failure, the broadcast is
                        // skipped.
                        if (!edit.commit()) {
                            return;
                        }
                    } catch (RuntimeException e) {
                        utils2.app.getLogger().error.log("Failed to persist Deferred Deep Link. exception", e);
                        return;
                    }
                    // Sent only after the link has been persisted.
                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                    utils2.app.context.sendBroadcast(intent);
                } catch (JSONException e2) {
                    app.getLogger().error.log("Failed to parse the Deferred Deep Link response. exception", e2);
                }
            } else {
                app.getLogger().warn.log("Network Request for Deferred Deep Link failed. response, exception", code, failure);
            }
        } else {
            app.getLogger().warn.log("Network Request for Deferred Deep Link failed. response, exception", code, failure);
        }
    }
}
