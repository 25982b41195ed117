// Stand-in for an Ads SDK listener that accepts an ad error.
package com.google.android.gms.internal.ads;

public interface AdErrorListener {
    void onAdError(Object error);
}
