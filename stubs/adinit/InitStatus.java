// Stand-in for the Mobile Ads SDK's InitializationStatus.
package adinit;

import java.util.Map;

public interface InitStatus {
    Map<String, AdapterState> getAdapterStatuses();
}
