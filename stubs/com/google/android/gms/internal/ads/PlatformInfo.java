// Stand-in for a Mobile Ads SDK platform-info holder (read only to initialise its class).
package com.google.android.gms.internal.ads;

import android.os.Build;

public class PlatformInfo {
    public static int VERSION = Build.VERSION.SDK_INT;
}
