// Stand-in for the Mobile Ads SDK's loader wrapping another one.
package com.google.android.gms.internal.ads;

public class WrappingAdLoader implements AdLoader {
    public WrappingAdLoader(AdLoader inner) {
    }
}
