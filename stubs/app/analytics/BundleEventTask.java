// Stand-in for the measurement "bundle event for upload" task (zzjm); inert: the measurement service is not rebuilt.
package app.analytics;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;
import com.google.android.gms.measurement.internal.zzau;

public class BundleEventTask implements Runnable {
    public BundleEventTask(ServiceClient client, zzau event, String appId, IBundleReceiver receiver) {}

    @Override
    public void run() {}
}
