// Stand-in for the ads SDK's delegate holder: only what billing.task.DispatchRunnable case 1 calls.
package ads;

public class DelegateHolder {
    public Delegate delegate;

    public interface Delegate {
        void invoke();
    }
}
