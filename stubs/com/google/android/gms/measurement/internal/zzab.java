// Stand-in for Play services measurement's conditional user property parcel (zzab); passed through only.
package com.google.android.gms.measurement.internal;

public class zzab {
}
