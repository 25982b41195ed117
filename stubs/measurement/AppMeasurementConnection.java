// Stand-in for the measurement service client: only what billing.task.TaskRunnable's default case calls; inert.
package measurement;

import android.os.RemoteException;

import app.analytics.AppMeasurementBinder;
import app.analytics.MeasurementApp;

public class AppMeasurementConnection {
    public AppMeasurementBinder binder;
    public MeasurementApp app;

    public void onAppResume() throws RemoteException {
    }
}
