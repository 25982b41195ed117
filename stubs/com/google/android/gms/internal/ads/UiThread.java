// Stand-in for the Mobile Ads SDK's main-thread handler holder.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class UiThread {
    public static Handler handler = new Handler(Looper.getMainLooper());
}
