/*
 * Operations a hosting service exposes: stop by start id, handle a rebind, and finish a job.
 */
package app.analytics;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceHost {
    boolean stopSelfResult(int startId);

    void onRebind(Intent intent);

    void jobFinished(JobParameters jobParams,boolean wantReschedule);

}
