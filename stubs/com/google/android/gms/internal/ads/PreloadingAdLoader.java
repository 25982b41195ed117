// Stand-in for the Mobile Ads SDK's preloading pipeline (never started here: no ad loads).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class PreloadingAdLoader implements AdLoader {
    public PreloadingAdLoader(WrappingAdLoader fallback, ExecutorAdLoader loader, LoadCallback listener, String adUnit, Executor executor) {
    }
}
