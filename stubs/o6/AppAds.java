// Stand-in for the Ads SDK client singletons (zzt): the intent launcher.
package o6;

import q6.IntentLauncher;

public final class AppAds {
    public static final AppAds instance = new AppAds();
    public final IntentLauncher intentLauncher = new IntentLauncher();
}
