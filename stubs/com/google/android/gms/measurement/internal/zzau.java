// Stand-in for Play services measurement's event parcel (zzau): name, params, origin, timestamp.
package com.google.android.gms.measurement.internal;

public class zzau {
    public final String r;
    public final zzas s;
    public final String t;
    public final long u;

    public zzau(String name, zzas params, String origin, long timestamp) {
        this.r = name;
        this.s = params;
        this.t = origin;
        this.u = timestamp;
    }

    @Override
    public String toString() {
        return "origin=" + t + ",name=" + r + ",params=" + s.r;
    }
}
