// Stand-in for the Mobile Ads SDK's mediation adapter initializer: no adapters exist here.
package adsdk;

import android.content.Context;

public class AdapterInitializer {
    public static AdapterInitializer instance;

    public void init(Context context, Object options) {
    }
}
