/*
 * Delivers BillingResults.SERVICE_TIMEOUT to the stored ResultCallback when run; it carries no
 * other data.
 */
package billing.task;

public final class ListenerNotifyRunnable implements Runnable {

    public final ResultCallback callback;
    
    public ListenerNotifyRunnable(ResultCallback resultCallback) {
        callback = resultCallback;
    }
    
    @Override
    public final void run() {
        callback.onResult(BillingResults.SERVICE_TIMEOUT);
    }
}
