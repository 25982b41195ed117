/*
 * Runs one of three callback actions chosen by kind, with target cast to the type that kind
 * expects. Kind 0 gives a PurchasesCallback a SERVICE_TIMEOUT result with an empty list. Kind 1
 * invokes a DelegateHolder's delegate. Any other kind snapshots an EventCollector, stores the
 * snapshot and queues a ReportingTask for it under key 1036, then flushes and releases the
 * collector's event queue.
 */
package billing.task;

import com.google.android.gms.internal.ads.DelegateHolder;
import com.google.android.gms.internal.ads.EventCollector;
import com.google.android.gms.internal.ads.EventQueue;
import com.google.android.gms.internal.ads.EventSnapshot;

import billingutil.EmptyLists;
import billingutil.SharedList;
import billingutil.SharedLists;

import com.google.android.gms.internal.ads.ReportingTask;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * kind must match target's runtime type, or run fails with ClassCastException.
     */
    public DispatchRunnable(Object o, int i) {
        kind = i;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            PurchasesCallback purchasesCallback = (PurchasesCallback) this.target;
            BillingResponse billingResponse = BillingResults.SERVICE_TIMEOUT;
            SharedList sharedList = SharedLists.DEFAULT;
            purchasesCallback.onPurchasesResult(billingResponse, EmptyLists.EMPTY);
            break;
        case 1:
            ((DelegateHolder) this.target).delegate.invoke();
            break;
        default:
            EventCollector collector = (EventCollector) this.target;
            EventSnapshot snapshot = collector.createSnapshot();
            ReportingTask reportingTask = new ReportingTask(snapshot, 4);
            // The snapshot is stored under the same key it is queued under, before the queue is
            // flushed.
            collector.snapshots.put(1036, snapshot);
            EventQueue eventQueue = collector.eventQueue;
            eventQueue.queue(1036, reportingTask);
            eventQueue.flush();
            collector.eventQueue.release();
        }
    }
}
