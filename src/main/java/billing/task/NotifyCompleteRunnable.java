/*
 * Sends a timeout or empty completion to a callback chosen by kind. Kind 0 casts target to
 * store.SkuDetailsReceiver and gives it SERVICE_TIMEOUT with null details. Any other kind calls
 * onComplete with an empty list on the CallbackHolder's callback, if one is set.
 */
package billing.task;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.CallbackHolder;
import com.google.android.gms.internal.ads.CompletionCallback;

import com.google.android.gms.internal.ads.Logger;

import java.util.Collections;

public final class NotifyCompleteRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public NotifyCompleteRunnable(Object o, int i) {
        kind = i;
        this.target = o;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ((store.SkuDetailsReceiver) ((SkuDetailsCallback) this.target)).onSkuDetails(
                    BillingResults.SERVICE_TIMEOUT, null);
        } else {
            CompletionCallback callback = ((CallbackHolder) this.target).callback;
            if (callback != null) {
                // A RemoteException from the callback is only logged, so run never throws it.
                try {
                    callback.onComplete(Collections.emptyList());
                } catch (RemoteException e) {
                    Logger.error("Could not notify onComplete event.", e);
                }
            }
        }
    }
}
