// Stand-in for com.android.billingclient.api.BillingResult: a response code and its debug message.
package billing.task;

public class BillingResponse {
    public int responseCode;
    public String debugMessage;
}
