package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics.a2_2;

/**
 * Health monitor start, count and value keys in shared preferences.
 */
public final class HealthMonitorState {
    public final a2_2 store;

    public final String countKey;

    public final String valueKey;

    public final String startKey;

    public final long intervalMillis;

    public HealthMonitorState(a2_2 store, long intervalMillis) {
        this.store = store;
        Preconditions.checkNotEmpty("health_monitor");
        Preconditions.checkArgument(intervalMillis > 0L);
        this.startKey = "health_monitor:start";
        this.countKey = "health_monitor:count";
        this.valueKey = "health_monitor:value";
        this.intervalMillis = intervalMillis;
    }

    public final void reset() {
        this.store.f();
        long now = this.store.r.clock.currentTimeMillis();
        SharedPreferences.Editor edit = this.store.m().edit();
        edit.remove(this.countKey);
        edit.remove(this.valueKey);
        edit.putLong(this.startKey, now);
        edit.apply();
    }
}
