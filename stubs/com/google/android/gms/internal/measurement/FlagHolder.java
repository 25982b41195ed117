// Stand-in for a Play services flag group holder (zzoq): supplies the group's values, settable.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class FlagHolder {
    public static final FlagHolder instance = new FlagHolder();
    public FlagValues values = () -> Boolean.FALSE;
    public final Supplier<Object> supplier = () -> values;
}
