// Stand-in for the measurement utils (zzlp): the app, and a record of the bytes handed to a bundle receiver.
package app.analytics;

import t7.x0_2;

public class d3_2 {
    public final MeasurementApp r;
    public byte[] delivered;

    public d3_2(MeasurementApp r) {
        this.r = r;
    }

    public void E(x0_2 receiver, byte[] data) {
        delivered = data;
    }
}
