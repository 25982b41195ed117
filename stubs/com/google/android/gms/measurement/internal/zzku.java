// Stand-in for com.google.android.gms.measurement.internal.zzku: a type only (AppMeasurementBinder, TaskRunnable).
package com.google.android.gms.measurement.internal;

public class zzku {
}
