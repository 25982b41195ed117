// Stand-in for the Mobile Ads SDK's loader running on an executor.
package adscore;

import java.util.concurrent.Executor;

public class ExecutorAdLoader implements AdLoader {
    public final AdLoader inner;
    public final Executor executor;

    public ExecutorAdLoader(AdLoader inner, Executor executor) {
        this.inner = inner;
        this.executor = executor;
    }
}
