// Stand-in for the Mobile Ads SDK's runtime singleton: utilities, app settings.
package com.google.android.gms.internal.ads;

import java.util.function.Supplier;


public class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public final AdUtilities utilities = new AdUtilities();
    private final AppSettings settings = new AppSettings();
    public final Supplier<AppSettings> settingsHolder = () -> settings;
}
