// Stand-in for the Mobile Ads SDK's pipeline that preloads nothing.
package com.google.android.gms.internal.ads;

public class EmptyAdLoader implements AdLoader {
}
