// Stand-in for the Mobile Ads SDK's AdRequest.
package adsdk;

public class AdRequestData {
    public AdRequestData(RequestBuilder builder) {
    }
}
