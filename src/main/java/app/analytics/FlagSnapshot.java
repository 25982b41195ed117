/*
 * Immutable record of a flag's name, whether it was enabled, and a timestamp.
 */
package app.analytics;

public final class FlagSnapshot {
    public final boolean enabled;

    public final long timestamp;
    public final String name;

    public FlagSnapshot(String name, boolean enabled, long timestamp) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
