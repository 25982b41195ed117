// Stand-in for a Play services flag group (zzor): its flag value.
package com.google.android.gms.internal.measurement;

public interface FlagValues {
    Object getValue();
}
