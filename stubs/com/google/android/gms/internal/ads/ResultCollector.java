// Stand-in for the Mobile Ads SDK's collector of load results (type only).
package com.google.android.gms.internal.ads;

public class ResultCollector {
}
