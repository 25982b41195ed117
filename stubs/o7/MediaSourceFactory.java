// Stand-in for the Ads SDK consumer contract merged into the media class: applies a payload.
package o7;

public interface MediaSourceFactory {
    void applyPayload(Object payload);
}
