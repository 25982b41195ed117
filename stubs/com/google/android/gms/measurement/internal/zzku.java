// Stand-in for Play services measurement's user attribute parcel (zzku): name, time, value (long, double or string), origin.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.UserAttributeParcelCreator;

public class zzku implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UserAttributeParcelCreator();
    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public zzku(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.versionCode = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 carried doubles as floats.
        this.doubleValue = version == 1 ? (floatValue != null ? Double.valueOf(floatValue) : null) : doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public Object getValue() {
        if (longValue != null) return longValue;
        if (doubleValue != null) return doubleValue;
        return stringValue;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UserAttributeParcelCreator.writeUserAttribute(this, dest, flags);
    }
}
