// Stand-in for the ads SDK's reporting task: only the constructor billing.task.DispatchRunnable calls.
package events;

import ads.EventSnapshot;

public class ReportingTask {
    public ReportingTask(EventSnapshot snapshot, int kind) {
    }
}
