// Minimal stand-in (internals helper's class) for the Mobile Ads SDK runtime singleton as DefaultExtractors calls it.
package o6;

import q6.IntentLauncher;

public class AppAds {
    public static final AppAds instance = new AppAds();
    public final IntentLauncher intentLauncher = new IntentLauncher();
}
