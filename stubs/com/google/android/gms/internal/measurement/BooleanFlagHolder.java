// Stand-in for a Play services boolean flag group (zzpb): a supplier of its values, settable.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class BooleanFlagHolder {
    public static final BooleanFlagHolder instance = new BooleanFlagHolder();
    public BooleanFlagValues values = () -> Boolean.FALSE;
    public final Supplier<Object> supplier = () -> values;
}
