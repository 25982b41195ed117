// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener.
package billing.task;

public interface ResultCallback {
    /**
     * The billing library names this onAcknowledgePurchaseResponse.
     */
    void onResult(BillingResponse result);
}
