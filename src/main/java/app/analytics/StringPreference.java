package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics.a2_2;

/**
 * Shared Preference for String value
 */
public final class StringPreference {

    public final String key;

    public final a2_2 store;
    public boolean loaded;
    public String value;

    public StringPreference(a2_2 store, String key) {
        this.store = store;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.m().getString(this.key, null);
        }
        return this.value;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor edit = this.store.m().edit();
        edit.putString(this.key, value);
        edit.apply();
        this.value = value;
    }
}
