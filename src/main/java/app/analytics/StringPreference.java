/*
 * Lazily loaded, write-through cache of one string preference, where null stands for an absent
 * key.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics.PrefsStore;

/**
 * Shared Preference for String value
 */
public final class StringPreference {

    public final String key;

    public final PrefsStore store;
    public boolean loaded;
    public String value;

    public StringPreference(PrefsStore store, String key) {
        this.store = store;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if (!this.loaded) {
            // loaded is set even when the key is missing and null is cached, so an absent key is
            // not re-read on every call.
            this.loaded = true;
            this.value = this.store.getPreferences().getString(this.key, null);
        }
        return this.value;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putString(this.key, value);
        // apply changes the in-memory preferences at once and persists later; the field is updated
        // as well, so getValue returns the new string.
        edit.apply();
        this.value = value;
    }
}
