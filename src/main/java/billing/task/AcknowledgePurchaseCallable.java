/*
 * Acknowledges one purchase, identified by its token, through the client's BillingService and
 * reports the outcome to a ResultCallback. The remote call receives API version 9, the app's
 * package name, the token and an extras bundle. The returned bundle's response code and debug
 * message become a BillingResponse. If the remote call throws, the error is logged and
 * BillingResults.SERVICE_ERROR is reported instead, so each call gives the callback one result.
 */
package billing.task;

import android.os.Bundle;

import billingutil.BillingHelper;
import billingutil.BillingService;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class AcknowledgePurchaseCallable implements Callable {

    public final AcknowledgeParams params;
    public final ResultCallback callback;
    public final BillingClientImpl billingClient;

    public AcknowledgePurchaseCallable(BillingClientImpl billingClientImpl, AcknowledgeParams acknowledgeParams, ResultCallback resultCallback) {
        this.billingClient = billingClientImpl;
        this.params = acknowledgeParams;
        this.callback = resultCallback;
    }

    /**
     * Returns null on both paths, so callers get the outcome only through the callback.
     */
    @Override
    public final Object call() {
        BillingClientImpl billingClient = this.billingClient;
        AcknowledgeParams acknowledgeParams = this.params;
        ResultCallback purchaseReportListener = this.callback;
        Bundle response;
        try {
            BillingService service = billingClient.f;
            String packageName = billingClient.e.getPackageName();
            String str = acknowledgeParams.purchaseToken;
            String str2 = billingClient.b;
            int i = BillingHelper.BASE_VALUE;
            Bundle bundle = new Bundle();
            // The client's string b goes into the extras under the playBillingLibraryVersion key.
            bundle.putString("playBillingLibraryVersion", str2);
            // A throw here, or a null service, is caught below and turned into SERVICE_ERROR.
            response = service.acknowledgePurchase(9, packageName, str, bundle);
        } catch (Exception e) {
            BillingHelper.logError("BillingClient", "Error acknowledge purchase!", e);
            purchaseReportListener.onResult(BillingResults.SERVICE_ERROR);
            return null;
        }
        // Code and message are both parsed from the service's returned bundle and copied into a
        // fresh BillingResponse.
        int responseCode = BillingHelper.getResponseCode(response, "BillingClient");
        String debugMessage = BillingHelper.getDebugMessage(response, "BillingClient");
        BillingResponse billingResponse = new BillingResponse();
        billingResponse.responseCode = responseCode;
        billingResponse.debugMessage = debugMessage;
        purchaseReportListener.onResult(billingResponse);
        return null;
    }
}
