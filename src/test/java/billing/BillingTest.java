/*
 * Runs the app's billing client end to end under Robolectric: setUp takes the client the
 * application object connected at start-up, and each test queues work on the client's worker
 * through j, then calls settle so callbacks posted to the main looper run before the asserts. The
 * purchased state lives in the "ispurchased" preference, which the receivers write and the tests
 * read.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import billing.task.BillingResponse;
import billing.task.DispatchRunnable;
import billing.task.ListenerNotifyRunnable;
import billing.task.NotifyCompleteRunnable;
import store.PurchasesReceiver;
import store.SkuDetailsReceiver;
import utils.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private Application app;
    private BillingClientImpl client;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The client MyApp created and connected at start
        client = (BillingClientImpl) ((MyApp) app).billingClient;
        settle(); // the setup answer
        settle(); // the products and purchases it asked for
        // Clearing the log here leaves only what each test causes for its log assertions.
        ShadowLog.clear();
    }

    // Waits for the client's worker, then runs what it posted to the main thread.
    private void settle() throws Exception {
        // get blocks until this no-op task completes, with five seconds as the bound so a stuck
        // worker fails the test instead of hanging it.
        client.j(() -> null, 1L, null, client.c).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean purchased() {
        return PreferenceHelper.getInstance(app).prefs.getBoolean("ispurchased", false);
    }

    @Test
    public void connectsAndLoadsTheRemoveAdsProducts() throws Exception {
        BillingResponse[] setup = new BillingResponse[1];
        // The setup listener stores its result so the response code can be checked after settle.
        client.e(result -> setup[0] = result);
        ArrayList<SkuDetails> skus = new ArrayList<>();
        // The product ids come from the app's remove_ads_skus resource, and both come back with
        // their details.
        client.querySkuDetailsAsync("inapp", Arrays.asList(app.getResources().getStringArray(R.array.remove_ads_skus)),
                new SkuDetailsReceiver(skus));
        settle();

        assertEquals(0, setup[0].responseCode);
        assertTrue(client.b());
        assertEquals(2, skus.size());
        // Title and price are read from the raw JSON held in field b.
        assertEquals("Remove ads", skus.get(0).b.optString("title"));
        assertEquals("$1.99", skus.get(0).b.optString("price"));
        assertEquals("inapp", skus.get(1).a());
    }

    @Test
    public void purchaseReportedByTheStoreIsRecordedAndAcknowledged() throws Exception {
        Purchase purchase = new Purchase("token-1");
        // Adding to client.f.purchases makes the store report this purchase on the next query.
        client.f.purchases.add(purchase);

        client.queryPurchasesAsync(new PurchasesReceiver(app, client));
        settle(); // answer posted and recorded; acknowledgement started
        settle(); // AcknowledgePurchaseCallable done

        assertTrue(purchased());
        // The receiver both records the purchase in preferences and acknowledges it through the
        // client.
        assertTrue(purchase.acknowledged);
    }

    @Test
    public void storeOwningNothingClearsTheRecordedPurchase() throws Exception {
        // The flag is set first so the test can see the receiver clear it when the store reports
        // no purchases.
        PreferenceHelper.getInstance(app).setBoolean("ispurchased", true);

        client.queryPurchasesAsync(new PurchasesReceiver(app, client));
        settle();

        assertFalse(purchased());
    }

    @Test
    public void slowTasksAreCancelledAndAnswerTimeout() {
        PreferenceHelper.getInstance(app).setBoolean("ispurchased", true);
        CountDownLatch never = new CountDownLatch(1);
        // The callable blocks on a latch that is never counted down, so only the timeout can end
        // each task.
        Callable<Object> slow = () -> {
            never.await();
            return null;
        };
        BillingResponse[] ack = new BillingResponse[1];
        ArrayList<SkuDetails> skus = new ArrayList<>();

        // All three tasks get a 1000 ms timeout and a different callback, one per receiver kind.
        Future<?> acknowledge = client.j(slow, 1000L, new ListenerNotifyRunnable(result -> ack[0] = result), client.c);
        Future<?> purchases = client.j(slow, 1000L, new DispatchRunnable(new PurchasesReceiver(app, client), 0), client.c);
        Future<?> products = client.j(slow, 1000L, new NotifyCompleteRunnable(new SkuDetailsReceiver(skus), 0), client.c);
        // At 999 ms nothing is cancelled yet; one more millisecond reaches the timeout for all
        // three.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(acknowledge.isCancelled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        assertTrue(acknowledge.isCancelled() && purchases.isCancelled() && products.isCancelled());
        // Each timed-out task reports response code -3: the acknowledge listener stores it and the
        // two receivers log it.
        assertEquals(-3, ack[0].responseCode);
        assertTrue(ShadowLog.getLogsForTag("PurchasesReceiver").get(0).msg.contains("-3"));
        assertTrue(purchased()); // a query that timed out keeps what was recorded
        assertTrue(ShadowLog.getLogsForTag("SkuDetailsReceiver").get(0).msg.contains("-3"));
        // The products receiver adds nothing to the list on a timeout.
        assertTrue(skus.isEmpty());
    }
}
