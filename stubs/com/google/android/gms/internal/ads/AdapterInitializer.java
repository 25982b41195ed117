// Stand-in for the Mobile Ads SDK's mediation adapter initializer: no adapters exist here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdapterInitializer {
    public static AdapterInitializer instance;

    public void init(Context context, Object options) {
    }
}
