// Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams: the token to acknowledge.
package billing.task;

public class AcknowledgeParams {
    public final String purchaseToken;

    public AcknowledgeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
