// Stand-in for the Play services flag context holder (zzhf): set once flags may be read from their suppliers.
package com.google.android.gms.internal.measurement;

public final class FlagContextHolder {
    public static Object context;
}
