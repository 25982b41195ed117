// Minimal stand-in (internals helper's class): a value supplier interface.
package x7;

public interface TrackCountSource {
    Object getTrackCount();
}
