/*
 * Keeps one instance bound to the application context; getInstance rebuilds it only when a
 * different application context is passed, compared by identity.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    private static PreferenceHelper instance;
    private final Context context;
    public SharedPreferences prefs;

    private PreferenceHelper(Context context) {
        this.context = context;
        // packageName_preferences is the file name the default shared preferences also use.
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceHelper getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PreferenceHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void setBoolean(String key, boolean value) {
        // apply writes to disk in the background while the in-memory value changes at once.
        this.prefs.edit().putBoolean(key, value).apply();
    }
}
