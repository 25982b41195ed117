/*
 * Appends the store's answer to the list object it was built with, so the caller's own list fills
 * in place.
 */
package store;

import android.util.Log;

import billing.task.BillingResponse;
import billing.task.SkuDetailsCallback;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

// Fills the app's product list with the products the store answers.
public class SkuDetailsReceiver implements SkuDetailsCallback {
    public final ArrayList<SkuDetails> skus;

    public SkuDetailsReceiver(ArrayList<SkuDetails> skus) {
        this.skus = skus;
    }

    @Override
    public void onSkuDetails(BillingResponse result, List<SkuDetails> list) {
        if (result.responseCode != 0 || list == null) {
            Log.w("SkuDetailsReceiver", "Product query failed: " + result.responseCode + " " + result.debugMessage);
            return;
        }
        // Each successful answer appends, so a second call adds the same products again.
        skus.addAll(list);
    }
}
