/*
 * Tracks a health monitor window using three fixed keys and a positive interval; reset starts a
 * new window.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics.PrefsStore;

/**
 * Health monitor start, count and value keys in shared preferences.
 */
public final class HealthMonitorState {
    public final PrefsStore store;

    public final String countKey;

    public final String valueKey;

    public final String startKey;

    public final long intervalMillis;

    public HealthMonitorState(PrefsStore store, long intervalMillis) {
        this.store = store;
        Preconditions.checkNotEmpty("health_monitor");
        // The interval must be strictly positive; zero or a negative value throws
        // IllegalArgumentException.
        Preconditions.checkArgument(intervalMillis > 0L);
        this.startKey = "health_monitor:start";
        this.countKey = "health_monitor:count";
        this.valueKey = "health_monitor:value";
        this.intervalMillis = intervalMillis;
    }

    public final void reset() {
        // Must run on the store's worker thread. It clears count and value and stamps the start
        // with the current clock time in one apply, which persists asynchronously.
        this.store.checkOnWorkerThread();
        long now = this.store.app.clock.currentTimeMillis();
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.remove(this.countKey);
        edit.remove(this.valueKey);
        edit.putLong(this.startKey, now);
        edit.apply();
    }
}
