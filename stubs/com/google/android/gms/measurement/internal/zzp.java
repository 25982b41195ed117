// Stand-in for Play services measurement's app metadata parcel (zzp): app id and GMP app id.
package com.google.android.gms.measurement.internal;

public class zzp {
    public final String appId;
    public final String gmpAppId;

    public zzp(String appId, String gmpAppId) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
    }
}
