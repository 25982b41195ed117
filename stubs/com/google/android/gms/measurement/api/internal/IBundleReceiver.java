// Stand-in for Play services measurement's bundle receiver (IBundleReceiver); passed through only.
package com.google.android.gms.measurement.api.internal;

public interface IBundleReceiver {
}
