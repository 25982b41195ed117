/*
 * Requests a purchase intent bundle from the client's BillingService through
 * getBuyIntentWithParams, passing the stored API version, the app's package name, the product id
 * and type, a null fourth string and the extra parameters bundle. The result is returned as is,
 * and a RemoteException propagates to whoever runs this Callable.
 */
package billing.task;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class PurchaseFlowTask implements Callable {

    public final int apiVersion;
    public final String sku;
    public final String skuType;
    public final Bundle extraParams;
    public final BillingClientImpl billingClient;

    public PurchaseFlowTask(BillingClientImpl billingClientImpl, int i, String str, String str2,
            com.android.billingclient.api.d_2 details, Bundle bundle) {
        this.billingClient = billingClientImpl;
        this.apiVersion = i;
        this.sku = str;
        this.skuType = str2;
        this.extraParams = bundle;
    }

    @Override
    public final Object call() throws RemoteException {
        BillingClientImpl billingClientImpl = this.billingClient;
        return billingClientImpl.f.getBuyIntentWithParams(this.apiVersion, billingClientImpl.e.getPackageName(), this.sku, this.skuType, null, this.extraParams);
    }
}
