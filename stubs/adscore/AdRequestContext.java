// Stand-in for the Mobile Ads SDK's request context (type only).
package adscore;

public class AdRequestContext {
}
