// Stand-in for the Mobile Ads SDK's collector of load results (type only).
package adscore;

public class ResultCollector {
}
