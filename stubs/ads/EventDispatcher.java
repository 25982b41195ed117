// Stand-in for the ads SDK's event dispatcher: only what billing.task.TaskRunnable case 2 calls.
package ads;

public class EventDispatcher {
    public EventTarget target;
}
