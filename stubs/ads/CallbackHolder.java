// Stand-in for the ads SDK's callback holder: only what billing.task.NotifyCompleteRunnable calls.
package ads;

public class CallbackHolder {
    public CompletionCallback callback;
}
