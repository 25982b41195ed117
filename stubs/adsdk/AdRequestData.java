// Stand-in for the Mobile Ads SDK's AdRequest.
package adsdk;

public class AdRequestData {
    public final RequestBuilder builder;

    public AdRequestData(RequestBuilder builder) {
        this.builder = builder;
    }
}
