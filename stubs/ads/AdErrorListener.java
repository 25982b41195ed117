// Stand-in for an Ads SDK listener that accepts an ad error.
package ads;

public interface AdErrorListener {
    void onAdError(Object error);
}
