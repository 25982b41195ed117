// Stand-in for the measurement "bundle event for upload" task (zzjm); inert: the measurement service is not rebuilt.
package app.analytics;

import com.google.android.gms.measurement.internal.zzau;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

public class p4_2 implements Runnable {
    public p4_2(ServiceClient client, zzau event, String appId, IBundleReceiver receiver) {}

    @Override
    public void run() {}
}
