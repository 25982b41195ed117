// Stand-in for com.android.billingclient.api.PurchasesResponseListener.
package billing.task;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesCallback {
    /**
     * The billing library names this onQueryPurchasesResponse.
     */
    void onPurchasesResult(BillingResponse result, List<Purchase> purchases);
}
