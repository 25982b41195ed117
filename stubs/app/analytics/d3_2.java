// Stand-in for the measurement utils (zzlp): the app, and a record of the bytes handed to a bundle receiver.
package app.analytics;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

public class d3_2 {
    public final MeasurementApp r;
    public byte[] delivered;

    public d3_2(MeasurementApp r) {
        this.r = r;
    }

    public void E(IBundleReceiver receiver, byte[] data) {
        delivered = data;
    }
}
