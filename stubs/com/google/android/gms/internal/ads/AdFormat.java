// Stand-in for the Mobile Ads SDK's ad formats.
package com.google.android.gms.internal.ads;

public enum AdFormat {
    AppOpen
}
