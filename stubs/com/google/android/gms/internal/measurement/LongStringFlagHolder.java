// Stand-in for a Play services flag group (zzqd) with a long and a string flag, settable.
package com.google.android.gms.internal.measurement;

public final class LongStringFlagHolder {
    public static final LongStringFlagHolder instance = new LongStringFlagHolder();
    public long longValue;
    public String stringValue = "";

    public LongStringFlagHolder get() { return this; }

    public long getLongValue() { return longValue; }

    public String getStringValue() { return stringValue; }
}
