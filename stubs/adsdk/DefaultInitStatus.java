// Stand-in for the Mobile Ads SDK's fallback InitializationStatus: no adapters.
package adsdk;

import java.util.Collections;
import java.util.Map;

import adinit.AdapterState;
import adinit.InitStatus;

public class DefaultInitStatus implements InitStatus {
    public DefaultInitStatus(AdsSettingsManager manager, int kind) {
    }

    @Override
    public Map<String, AdapterState> getAdapterStatuses() {
        return Collections.emptyMap();
    }
}
