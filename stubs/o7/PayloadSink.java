// Stand-in for an Ads SDK listener that accepts an ad error.
package o7;

public interface PayloadSink {
    void accept(Object payload);
}
