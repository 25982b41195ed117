// Stand-in for Play services measurement's app metadata parcel (zzp): app id and GMP app id.
package com.google.android.gms.measurement.internal;

public class zzp {
    public final String r;
    public final String s;

    public zzp(String appId, String gmpAppId) {
        this.r = appId;
        this.s = gmpAppId;
    }
}
