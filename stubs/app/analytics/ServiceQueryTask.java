// Stand-in for the measurement service's property query task (zzjq); inert: the measurement service is not rebuilt.
package app.analytics;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;
import com.google.android.gms.measurement.internal.zzp;

public class ServiceQueryTask implements Runnable {
    public ServiceQueryTask(ServiceClient client, String name, String origin, zzp appInfo, IBundleReceiver callback) {}

    @Override
    public void run() {}
}
