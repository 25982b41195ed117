// Stand-in for the Mobile Ads SDK's AdRequest.Builder (test devices only).
package adsdk;

import java.util.HashSet;
import java.util.Set;

public class RequestBuilder {
    public final Set<String> testDevices = new HashSet<>();
}
