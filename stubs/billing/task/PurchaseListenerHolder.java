// Stand-in for the billing library's purchases-updated receiver (zzn): holds the app's listener.
package billing.task;

import com.android.billingclient.api.PurchasesUpdatedListener;

public class PurchaseListenerHolder {
    public final PurchasesUpdatedListener listener;

    public PurchaseListenerHolder(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }
}
