// Stand-in for the Mobile Ads SDK's request context (type only).
package com.google.android.gms.internal.ads;

public class AdRequestContext {
}
