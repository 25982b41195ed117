/*
 * Requests a purchase intent from the client's BillingService with getBuyIntent, using fixed API
 * version 3, the package name, the product id and type, and a null fourth string. A
 * RemoteException is not caught here and reaches the caller of call.
 */
package billing.task;

import android.os.RemoteException;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class SubscriptionFlowTask implements Callable {

    public final String sku;
    public final String skuType;
    public final BillingClientImpl billingClient;

    public SubscriptionFlowTask(BillingClientImpl billingClientImpl, String str, String str2) {
        this.billingClient = billingClientImpl;
        this.sku = str;
        this.skuType = str2;
    }

    @Override
    public final Object call() throws RemoteException {
        BillingClientImpl billingClientImpl = this.billingClient;
        return billingClientImpl.f.getBuyIntent(3, billingClientImpl.e.getPackageName(), this.sku, this.skuType, null);
    }
}
