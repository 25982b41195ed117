package com.app.nativex.statussaver.utils;

import android.app.Application;

// App-open ad, shown on return to the app unless the pref "showappopenad" is false (the SAF picker is open).
// This build has no ads SDK: no app-open ad ever loads, so there is nothing to show.
public class AppOpenManager {
    public AppOpenManager(Application application) {
    }
}
