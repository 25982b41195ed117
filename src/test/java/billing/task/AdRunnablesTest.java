/*
 * Checks small runnables whose last constructor argument picks which action they take on their
 * target, using holder objects that record what reaches them. Each test passes a target and a case
 * number, runs the runnable on the test thread, and asserts the target saw the expected effect.
 */
package billing.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.RemoteException;
import android.webkit.WebView;

import com.google.android.play.core.assetpacks.AssetPackState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;

import com.google.android.gms.internal.ads.*;

@RunWith(RobolectricTestRunner.class)
public class AdRunnablesTest {
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void dispatchReportsASnapshotAndReleasesTheQueue() {
        EventCollector collector = new EventCollector();
        new DispatchRunnable(collector, 2).run();
        ReportingTask task = collector.eventQueue.sent.get(0);
        // The reporting task carries the snapshot the collector keeps under 1036 itself, checked
        // by identity, and afterwards the queue is empty and marked released.
        assertSame(collector.snapshots.get(1036), task.snapshot);
        assertEquals(4, task.kind);
        assertTrue(collector.eventQueue.pending.isEmpty() && collector.eventQueue.released);
    }

    @Test
    public void notifyCompleteSendsAnEmptyListAndSwallowsARemoteFailure() {
        CallbackHolder holder = new CallbackHolder();
        holder.callback = seen::add;
        // Case 1 hands the callback an empty list.
        new NotifyCompleteRunnable(holder, 1).run();
        assertEquals(List.of(Collections.emptyList()), seen);
        // A callback that throws RemoteException must not make run() throw, so the second run
        // finishing is the check.
        holder.callback = list -> { throw new RemoteException(); };
        new NotifyCompleteRunnable(holder, 1).run();
    }

    @Test
    public void timeoutCancelsTheFutureOnlyWhenTheTrackedOneIsCancelled() {
        TrackedFuture tracked = new TrackedFuture();
        FutureTask<Object> future = new FutureTask<>(() -> null);
        // Case 1 leaves the future alone while the tracked future is live, and cancels it once the
        // tracked one is cancelled.
        new TimeoutRunnable(future, tracked, 1).run();
        assertFalse(future.isCancelled());
        tracked.cancel(false);
        new TimeoutRunnable(future, tracked, 1).run();
        assertTrue(future.isCancelled());
    }

    @Test
    public void theOtherCasesHandOnToTheirTargets() {
        WebViewHolder holder = new WebViewHolder();
        holder.webView = new WebView(RuntimeEnvironment.getApplication());
        // Case 2 loads the HTML string into the held web view.
        new TimeoutRunnable(holder, "<p>ad</p>", 2).run();
        assertEquals("<p>ad</p>", shadowOf(holder.webView).getLastLoadData().data);
        MessageRelay relay = new MessageRelay();
        relay.sender = seen::add;
        new TimeoutRunnable(relay, "ping", 3).run();
        AssetPackState state = new AssetPackState() {};
        new TimeoutRunnable((com.google.android.play.core.assetpacks.AssetPackStateUpdateListener) seen::add, state, 5).run();
        DelegateHolder delegate = new DelegateHolder();
        delegate.delegate = () -> seen.add("invoked");
        new DispatchRunnable(delegate, 1).run();
        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.target = seen::add;
        new TaskRunnable(dispatcher, "event", 2).run();
        // The message, the state, the delegate call and the event reach their targets directly, so
        // seen records them in run order.
        assertEquals(List.of("ping", state, "invoked", "event"), seen);
    }
}
