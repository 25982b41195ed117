// Stand-in for the Mobile Ads SDK's loader running on an executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class ExecutorAdLoader implements AdLoader {
    public ExecutorAdLoader(AdLoader inner, Executor executor) {
    }
}
