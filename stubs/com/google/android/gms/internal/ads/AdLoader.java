// Stand-in for the Mobile Ads SDK's preload pipeline type (app-open ads).
package com.google.android.gms.internal.ads;

public interface AdLoader {
}
