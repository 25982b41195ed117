// Stand-in for the Mobile Ads SDK's fallback InitializationStatus: no adapters.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class DefaultInitStatus implements InitializationStatus {
    public DefaultInitStatus(AdsSettingsManager manager, int kind) {
    }

    @Override
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
