/*
 * Handles a list of owned purchases from either the restore query at billing setup or the end of a
 * purchase flow: it writes the purchase flag through PreferenceHelper, then asks the given client
 * to acknowledge each purchase not yet acknowledged.
 */
package store;

import android.content.Context;
import android.util.Log;

import billing.task.AcknowledgeParams;
import billing.task.BillingResponse;
import billing.task.PurchasesCallback;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.util.List;

import utils.PreferenceHelper;

// Records whether the user owns a remove-ads product ("ispurchased") and acknowledges new purchases.
public class PurchasesReceiver implements PurchasesCallback {
    public final Context context;
    public final a_2 client;

    public PurchasesReceiver(Context context, a_2 client) {
        this.context = context;
        this.client = client;
    }

    @Override
    public void onPurchasesResult(BillingResponse result, List<Purchase> purchases) {
        // A failed query or a null list leaves the stored flag unchanged rather than clearing it.
        if (result.responseCode != 0 || purchases == null) {
            Log.w("PurchasesReceiver", "Purchase query failed: " + result.responseCode + " " + result.debugMessage);
            return;
        }
        // Any returned purchase sets the flag to true, and an empty list sets it to false.
        PreferenceHelper.getInstance(context).setBoolean("ispurchased", !purchases.isEmpty());
        for (Purchase purchase : purchases) {
            if (!purchase.acknowledged) {
                client.acknowledgePurchase(new AcknowledgeParams(purchase.purchaseToken), ack -> {
                    // Acknowledge failures are only logged; the purchase stays unacknowledged
                    // until a later result sends it again.
                    if (ack.responseCode != 0) {
                        Log.w("PurchasesReceiver", "Acknowledge failed: " + ack.responseCode + " " + ack.debugMessage);
                    }
                });
            }
        }
    }
}
