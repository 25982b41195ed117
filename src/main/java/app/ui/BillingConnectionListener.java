/*
 * On a successful setup it starts two asynchronous queries on the app's billing client: product
 * details for the ids in the remove_ads_skus array, which SkuDetailsReceiver appends, and owned
 * purchases, which go to PurchasesReceiver.
 */
package app.ui;

import com.android.billingclient.api.BillingClientStateListener;
import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;

import java.util.ArrayList;
import java.util.Arrays;

import billing.task.BillingResponse;
import store.PurchasesReceiver;
import store.SkuDetailsReceiver;

// Once billing is set up: loads the remove-ads products into MyApp.skuDetailsList and restores "ispurchased".
public class BillingConnectionListener implements BillingClientStateListener {
    public final MyApp app;

    public BillingConnectionListener(MyApp app) {
        this.app = app;
    }

    @Override
    public void onBillingSetupFinished(BillingResponse result) {
        // Any non-zero code ends here, leaving the product list and purchase flag as they were.
        if (result.responseCode != 0) {
            return;
        }
        // A fresh empty list is set before the query, so readers see it fill in only when the
        // store answers.
        app.skuDetailsList = new ArrayList<>();
        app.billingClient.querySkuDetailsAsync("inapp",
                Arrays.asList(app.getResources().getStringArray(R.array.remove_ads_skus)),
                new SkuDetailsReceiver(app.skuDetailsList));
        app.billingClient.queryPurchasesAsync(new PurchasesReceiver(app, app.billingClient));
    }
}
