// Stand-in for Play services' Wrappers: the package-manager wrapper of a context (first-commit AppContextHolder).
package wrappers;

import android.content.Context;

import app.analytics.AppContextHolder;

public final class Wrappers {
    public static AppContextHolder forContext(Context context) {
        return new AppContextHolder(context);
    }
}
