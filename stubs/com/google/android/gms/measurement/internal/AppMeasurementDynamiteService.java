// Stand-in for Play services' AppMeasurementDynamiteService: the measurement app its runnables reach.
package com.google.android.gms.measurement.internal;

import app.analytics.MeasurementApp;

public class AppMeasurementDynamiteService {
    public MeasurementApp app;
}
