// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener.
package billing.task;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsCallback {
    /**
     * The billing library names this onSkuDetailsResponse.
     */
    void onSkuDetails(BillingResponse result, List<SkuDetails> skus);
}
