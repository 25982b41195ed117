// Stand-in for a Mobile Ads SDK object holding a completion callback.
package ads;

public class CallbackHolder {
    public CompletionCallback callback;
}
