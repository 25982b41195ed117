// Stand-in for Play services' Wrappers: the package-manager wrapper of a context (first-commit AppContextHolder).
package com.google.android.gms.common.wrappers;

import android.content.Context;

import app.analytics.AppContextHolder;

public final class Wrappers {
    public static AppContextHolder packageManager(Context context) {
        return new AppContextHolder(context);
    }
}
