// Stand-in for the Mobile Ads SDK's adapter-creator binder (type only).
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
