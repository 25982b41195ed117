// Stand-in for the measurement component contract (zzgy): the shared parts every component can reach.
package app.analytics;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface AppComponents {
    DataHelper getDataHelper();

    Logger getLogger();

    Context getContext();

    Clock getClock();

    MeasurementWorker getAppExecutor();
}
