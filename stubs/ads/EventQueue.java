// Stand-in for the ads SDK's event queue: only what billing.task.DispatchRunnable calls; inert.
package ads;

import events.ReportingTask;

public class EventQueue {
    public void queue(int id, ReportingTask task) {
    }

    public void flush() {
    }

    public void release() {
    }
}
