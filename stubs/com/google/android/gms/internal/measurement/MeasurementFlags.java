// Stand-in for a Play services flag group (zzow) read as a long, settable.
package com.google.android.gms.internal.measurement;

public final class MeasurementFlags {
    public static final MeasurementFlags INSTANCE = new MeasurementFlags();
    public long value;

    public MeasurementFlags get() { return this; }

    public long getValue() { return value; }
}
