// Stand-in for Play services measurement's event params parcel (zzas): a Bundle and a copy of it.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzas {
    public final Bundle r;

    public zzas(Bundle params) {
        this.r = params;
    }

    public Bundle v() {
        return new Bundle(r);
    }
}
