/*
 * Lazily read, write-through cache of one long preference stored under a non-empty key.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics.PrefsStore;

/**
 * SharedPreference for Long
 */
public final class LongPreference {
    public final String key;

    public final long defaultValue;

    public final PrefsStore store;

    public boolean loaded;
    public long value;

    public LongPreference(PrefsStore store, String key, long defaultValue) {
        this.store = store;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        // The first call reads the stored value, or defaultValue when the key is absent; later
        // calls return the field without touching preferences.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putLong(this.key, value);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // this field and later reads agree with the new value immediately.
        edit.apply();
        this.value = value;
    }
}
