// Stand-in for Play services measurement's user attribute parcel (zzku): name, time, value (long, double or string), origin.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.UserAttributeParcelCreator;

public class zzku implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UserAttributeParcelCreator();
    public final int r;
    public final String s;
    public final long t;
    public final Long u;
    public final String v;
    public final String w;
    public final Double x;

    public zzku(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.r = version;
        this.s = name;
        this.t = timestamp;
        this.u = longValue;
        // Version 1 carried doubles as floats.
        this.x = version == 1 ? (floatValue != null ? Double.valueOf(floatValue) : null) : doubleValue;
        this.v = stringValue;
        this.w = origin;
    }

    public Object v() {
        if (u != null) return u;
        if (x != null) return x;
        return v;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UserAttributeParcelCreator.writeUserAttribute(this, dest, flags);
    }
}
