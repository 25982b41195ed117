// Stand-in for a Mobile Ads SDK event target.
package ads;

public interface EventTarget {
    void onEvent(String value);
}
