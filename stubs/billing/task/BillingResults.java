// Stand-in for the billing library's ready-made results (zzak).
package billing.task;

public final class BillingResults {
    public static final BillingResponse OK = of(0, "");
    public static final BillingResponse SERVICE_ERROR = of(-1, "Service connection is disconnected.");
    public static final BillingResponse SERVICE_TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final BillingResponse EXTRA_PARAMS_NOT_SUPPORTED = of(-2, "Client does not support extra params.");
    public static final BillingResponse SUBSCRIPTIONS_NOT_SUPPORTED = of(-2, "Client does not support subscriptions.");
    public static final BillingResponse MULTI_ITEM_NOT_SUPPORTED = of(-2, "Client does not support multi-item purchases.");
    public static final BillingResponse OFFER_ID_TOKEN_NOT_SUPPORTED = of(-2, "Client does not support offer_id_token.");
    public static final BillingResponse PRODUCT_DETAILS_NOT_SUPPORTED = of(-2, "Client does not support ProductDetails.");
    public static final BillingResponse ALTERNATIVE_BILLING_NOT_SUPPORTED = of(-2, "Client does not support alternative billing.");

    private static BillingResponse of(int code, String message) {
        BillingResponse response = new BillingResponse();
        response.responseCode = code;
        response.debugMessage = message;
        return response;
    }
}
