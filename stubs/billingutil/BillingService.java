// Stand-in for the Play Store billing service: offers the products of catalogue.json, owns nothing unless a test adds a Purchase, answers every buy request "billing unavailable".
package billingutil;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BillingService {
    public final List<Purchase> purchases = new ArrayList<>();

    /**
     * Products come from the bundled catalogue.json, not the store. A malformed or unreadable file
     * throws IllegalStateException.
     */
    public List<SkuDetails> getSkuDetails(String skuType, List<String> skus) {
        try (InputStream in = BillingService.class.getResourceAsStream("catalogue.json")) {
            JSONArray catalogue = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<SkuDetails> list = new ArrayList<>();
            for (int i = 0; i < catalogue.length(); i++) {
                JSONObject item = catalogue.getJSONObject(i);
                if (item.optString("type").equals(skuType) && skus.contains(item.optString("productId"))) {
                    list.add(new SkuDetails(item.toString()));
                }
            }
            return list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Bad billing catalogue", e);
        }
    }

    public List<Purchase> getPurchases() {
        return new ArrayList<>(purchases);
    }

    /**
     * The Play Store would return a buy intent. This stub always answers with response code 3 and
     * no intent.
     */
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String skuType, String developerPayload) {
        return unavailable();
    }

    public Bundle getBuyIntentWithParams(int apiVersion, String packageName, String sku, String skuType, String developerPayload, Bundle extraParams) {
        return unavailable();
    }

    public Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        for (Purchase purchase : purchases) {
            if (purchase.purchaseToken.equals(purchaseToken)) {
                purchase.acknowledged = true;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        return bundle;
    }

    private static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }
}
