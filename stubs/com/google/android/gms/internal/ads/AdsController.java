// Stand-in for the ad controller type of MyApp.adManager (no members are used).
package com.google.android.gms.internal.ads;

public class AdsController {
}
