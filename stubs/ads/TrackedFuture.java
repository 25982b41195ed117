// Stand-in for the ads SDK's tracked future: a Future (billing.task.TimeoutRunnable case 1 calls isCancelled).
package ads;

import java.util.concurrent.Future;

public abstract class TrackedFuture<V> implements Future<V> {
}
