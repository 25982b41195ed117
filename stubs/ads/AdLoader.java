// Stand-in for the Mobile Ads SDK's loaded interstitial (InterstitialAd): shown over an activity.
package ads;

import android.app.Activity;

public interface AdLoader {
    void show(Activity activity);
}
