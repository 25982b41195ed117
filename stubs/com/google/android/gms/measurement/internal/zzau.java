// Stand-in for Play services measurement's event parcel (zzau): name, params, origin, timestamp.
package com.google.android.gms.measurement.internal;

public class zzau {
    public final String name;
    public final zzas params;
    public final String origin;
    public final long timestamp;

    public zzau(String name, zzas params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params.bundle;
    }
}
