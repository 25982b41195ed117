// Stand-in for a Play services boolean flag group's values (zzpc).
package com.google.android.gms.internal.measurement;

public interface BooleanFlagValues {
    Object getValue();
}
