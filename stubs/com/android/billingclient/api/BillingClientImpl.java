// Stand-in for com.android.billingclient.api.BillingClientImpl: connects at once to a store that sells nothing; tasks run with the library's timeouts.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import billing.task.AcknowledgeParams;
import billing.task.AcknowledgePurchaseCallable;
import billing.task.BillingResponse;
import billing.task.BillingResults;
import billing.task.DispatchRunnable;
import billing.task.ListenerNotifyRunnable;
import billing.task.NotifyCompleteRunnable;
import billing.task.PurchaseListenerHolder;
import billing.task.PurchasesCallback;
import billing.task.ResultCallback;
import billing.task.SkuDetailsCallback;
import billing.task.TaskRunnable;
import billing.task.TimeoutRunnable;
import billingutil.BillingService;

public class BillingClientImpl extends a_2 {
    public final String b = "4.0.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final BroadcastManager d;
    public final Context e;
    public final BillingService f = new BillingService();
    public boolean h, j, k, m, n, o, p, r;
    public final boolean q;
    private boolean ready;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "billing");
        thread.setDaemon(true);
        return thread;
    });

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        q = enablePendingPurchases;
        e = context.getApplicationContext();
        d = new BroadcastManager(new PurchaseListenerHolder(listener));
    }

    /**
     * Setup reports OK on the main looper without binding to the Play billing service, as the
     * library client does, and no call here ever sets ready back to false.
     */
    public void e(BillingClientStateListener listener) {
        ready = true;
        c.post(() -> listener.onBillingSetupFinished(BillingResults.OK));
    }

    public boolean b() {
        return ready;
    }

    public void g(BillingResponse result) {
        c.post(new TaskRunnable(this, result, 0));
    }

    public Future j(Callable task, long timeoutMs, Runnable onTimeout, Handler timeoutHandler) {
        Future future = executor.submit(task);
        timeoutHandler.postDelayed(new TimeoutRunnable(future, onTimeout, 0), timeoutMs);
        return future;
    }

    @Override
    public void querySkuDetailsAsync(String skuType, List<String> skus, SkuDetailsCallback callback) {
        j(() -> {
            List<SkuDetails> list = f.getSkuDetails(skuType, skus);
            return c.post(() -> callback.onSkuDetails(BillingResults.OK, list));
        }, 30000L, new NotifyCompleteRunnable(callback, 0), c);
    }

    @Override
    public void queryPurchasesAsync(PurchasesCallback callback) {
        j(() -> {
            List<Purchase> list = f.getPurchases();
            return c.post(() -> callback.onPurchasesResult(BillingResults.OK, list));
        }, 30000L, new DispatchRunnable(callback, 0), c);
    }

    @Override
    public void acknowledgePurchase(AcknowledgeParams params, ResultCallback callback) {
        j(new AcknowledgePurchaseCallable(this, params, callback), 30000L, new ListenerNotifyRunnable(callback), c);
    }

    public static final class BroadcastManager {
        public final PurchaseListenerHolder s;

        BroadcastManager(PurchaseListenerHolder holder) {
            s = holder;
        }
    }
}
