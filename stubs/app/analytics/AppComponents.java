// Stand-in for the measurement component contract (zzgy): the shared parts every component can reach.
package app.analytics;

import android.content.Context;

public interface AppComponents {
    DataHelper getDataHelper();

    Logger getLogger();

    Context getContext();

    util.Clock getClock();

    executor.AppExecutor getAppExecutor();
}
