package app.ui;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;

import java.util.List;

import billing.task.BillingResponse;
import store.PurchasesReceiver;

// Receives the end of a purchase flow: records a purchase, or tells the user it did not go through.
public class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final MyApp app;

    public PurchaseUpdateListener(MyApp app) {
        this.app = app;
    }

    @Override
    public void onPurchaseUpdate(BillingResponse result, List<Purchase> purchases) {
        if (result.responseCode == 0) {
            new PurchasesReceiver(app, app.billingClient).onPurchasesResult(result, purchases);
        } else {
            Toast.makeText(app, app.getString(R.string.purchase_failed, result.responseCode), Toast.LENGTH_SHORT).show();
        }
    }
}
