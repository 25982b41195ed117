// Stand-in for the measurement "bundle event for upload" task (zzjm); inert: the measurement service is not rebuilt.
package app.analytics;

import com.google.android.gms.measurement.internal.zzau;

import t7.x0_2;

public class p4_2 implements Runnable {
    public p4_2(ServiceClient client, zzau event, String appId, x0_2 receiver) {}

    @Override
    public void run() {}
}
