/*
 * Keeps the application-level Context taken from the Context passed in, and fails at once with
 * NullPointerException if there is none.
 */
package app.analytics;

import android.content.Context;

import java.util.Objects;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        Context appContext = context.getApplicationContext();
        Objects.requireNonNull(appContext, "null reference");
        this.context = appContext;
    }
}
