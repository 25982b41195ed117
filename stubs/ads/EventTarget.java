// Stand-in for the ads SDK's event target: only what billing.task.TaskRunnable case 2 calls.
package ads;

public interface EventTarget {
    void onEvent(String value);
}
