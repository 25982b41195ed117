// Stand-in for the measurement utils (zzlp): the app, and a record of the bytes handed to a bundle receiver.
package app.analytics;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

public class MeasurementUtils {
    public final MeasurementApp app;
    public byte[] delivered;

    public MeasurementUtils(MeasurementApp app) {
        this.app = app;
    }

    public void deliverBytes(IBundleReceiver receiver, byte[] data) {
        delivered = data;
    }
}
