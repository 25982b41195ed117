// Stand-in for Play services measurement's event params parcel (zzas): a Bundle and a copy of it.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzas {
    public final Bundle bundle;

    public zzas(Bundle params) {
        this.bundle = params;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
