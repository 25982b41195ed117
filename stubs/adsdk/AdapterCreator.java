// Stand-in for the Mobile Ads SDK's adapter-creator binder (type only).
package adsdk;

public class AdapterCreator {
}
