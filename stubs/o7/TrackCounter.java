// Minimal stand-in (internals helper's class): a payload consumer interface.
package o7;

public interface TrackCounter {
    void applyPayload(Object sink);
}
