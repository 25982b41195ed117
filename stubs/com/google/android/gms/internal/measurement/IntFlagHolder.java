// Stand-in for a Play services long flag holder: its value, settable.
package com.google.android.gms.internal.measurement;

public final class IntFlagHolder {
    public static final IntFlagHolder instance = new IntFlagHolder();
    public long value;

    public Long get() {
        return value;
    }
}
