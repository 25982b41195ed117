// Stand-in for com.google.android.gms.measurement.internal.zzab: a type only (AppMeasurementBinder, TaskRunnable).
package com.google.android.gms.measurement.internal;

public class zzab {
}
