// Stand-in for Play services' ThreadUtils: whether the caller runs on the main thread.
package com.google.android.gms.common.util;

import android.os.Looper;

public final class ThreadUtils {
    public static boolean isMainThread() {
        Looper main = Looper.getMainLooper();
        return main != null && main.getThread() == Thread.currentThread();
    }
}
