/*
 * Runs one of six small jobs chosen by kind, casting first and second to the types that job
 * expects. Kind 0 cancels a slow future and runs a fallback. Kind 1 passes cancellation from a
 * TrackedFuture on to a Future. Kinds 2 and 3 hand a string to a web view or a message sender.
 * Kind 4 publishes a setting into an AtomicReference, and any other kind delivers an asset pack
 * state to a listener.
 */
package billing.task;

import com.google.android.gms.internal.ads.MessageRelay;
import com.google.android.gms.internal.ads.TrackedFuture;
import com.google.android.gms.internal.ads.WebViewHolder;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import billingutil.BillingHelper;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import markers.SwappedOrder;

import app.analytics.FlagRegistry;
import app.analytics.MeasurementTask;

public final class TimeoutRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public TimeoutRunnable(Object o, Object o1, int i) {
        kind = i;
        this.first = o;
        this.second = o1;
    }

    /**
     * The SwappedOrder marker only selects this overload, which stores its first argument in
     * second and its second in first.
     */
    public TimeoutRunnable(Object o, Object o1, int i, SwappedOrder marker) {
        kind = i;
        this.second = o;
        this.first = o1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            Future future = (Future) this.first;
            Runnable runnable = (Runnable) this.second;
            // The future is cancelled with interruption only if it has neither finished nor been
            // cancelled; otherwise the warning and the fallback are skipped too.
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                BillingHelper.logWarning("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable != null) {
                    runnable.run();
                }
            }
            break;
        case 1:
            TrackedFuture trackedFuture = (TrackedFuture) this.second;
            Future future2 = (Future) this.first;
            // Cancellation flows one way only: the plain future is cancelled when the tracked one
            // is, never the reverse.
            if (trackedFuture.isCancelled()) {
                future2.cancel(true);
            }
            break;
        case 2:
            WebViewHolder holder = (WebViewHolder) this.first;
            String str = (String) this.second;
            holder.webView.loadData(str, "text/html", "UTF-8");
            break;
        case 3:
            MessageRelay relay = (MessageRelay) this.first;
            relay.sender.send((String) this.second);
            break;
        case 4:
            AtomicReference atomicReference = (AtomicReference) this.first;
            // The reference's monitor guards both the set and the notify, and the finally block
            // wakes one waiter even when reading the setting throws.
            synchronized (atomicReference) {
                try {
                    MeasurementTask task = (MeasurementTask) this.second;
                    ((AtomicReference) this.first).set(task.app.config.getSetting(task.app.identity().getAppId(), FlagRegistry.SETTING_KEY));
                } finally {
                    ((AtomicReference) this.first).notify();
                }
            }
            break;
        default:
            ((AssetPackStateUpdateListener) this.first).onStateUpdate((AssetPackState) this.second);
            break;
        }
    }
}
