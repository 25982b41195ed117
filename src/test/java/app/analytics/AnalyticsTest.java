/*
 * Exercises measurement tasks against a MeasurementApp and MeasurementEngine that record what they
 * are asked to do: each test calls a task's run() on the test thread, then reads back the recorded
 * calls, warnings, queued tasks or stored preferences. JUnit builds a new instance for every test,
 * so the fields start fresh, but the flag holders are static and are reset after each test.
 * Several MeasurementServiceImpl wrappers can share one engine, so calls pile up in run order
 * within a test.
 */
package app.analytics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.FlagContextHolder;
import com.google.android.gms.internal.measurement.LongStringFlagHolder;
import com.google.android.gms.measurement.internal.*;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private final Application ctx = RuntimeEnvironment.getApplication();
    private final MeasurementApp app = new MeasurementApp(ctx);
    private final MeasurementEngine engine = new MeasurementEngine(app);
    private final zzp meta = new zzp("com.example", "1:gmp");

    /**
     * FlagContextHolder.context and LongStringFlagHolder.instance are static, so values set by one
     * test would leak into the next without this reset.
     */
    @After
    public void resetFlags() {
        FlagContextHolder.context = null;
        LongStringFlagHolder.instance.longValue = 0;
    }

    /**
     * Builds an event whose parameters hold only a "_cis" string, which the tests vary to pick how
     * the event is handled.
     */
    private static zzau event(String name, String cis) {
        Bundle params = new Bundle();
        params.putString("_cis", cis);
        return new zzau(name, new zzas(params), "app", 5L);
    }

    @Test
    public void referrerCampaignIsRenamedThenLogged() {
        new EventProcessingTask(new MeasurementServiceImpl(engine), event("_cmp", "referrer API"), meta).run();
        new EventProcessingTask(new MeasurementServiceImpl(engine), event("_cmp", "ddp"), meta).run();
        // The event whose _cis is "referrer API" is logged as "_cmpx", while the "ddp" one keeps
        // the name "_cmp".
        assertEquals(Arrays.asList("log _cmpx", "log _cmp"), engine.calls);
    }

    @Test
    public void attributeIsSetOrDeletedAndConfigSent() {
        // A zzku with 3L as its fourth argument sets the attribute; the next one, with null there,
        // deletes it.
        new AttributeUploadTask(new MeasurementServiceImpl(engine), new zzku(2, "level", 1L, 3L, null, null, "app", null), meta).run();
        new AttributeUploadTask(new MeasurementServiceImpl(engine), new zzku(2, "level", 1L, null, null, null, "app", null), meta).run();
        new DispatchTask(new MeasurementServiceImpl(engine), meta, 0).run();
        // DispatchTask leads to a remote config call for the package name held in meta.
        assertEquals(Arrays.asList("set level=3", "delete level", "remote config com.example"), engine.calls);
    }

    @Test
    public void bundleUploadNeedsPlayServices() {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        // The app field is set by hand so the tasks reach this test's MeasurementApp.
        service.app = app;
        // With no Google Play services package installed, the upload delivers nothing and logs
        // exactly one warning.
        new BundleUploadTask(service, null, event("_e", "x"), "com.example").run();
        assertEquals(0, app.getUtils().delivered.length);
        assertEquals(1, app.getLogger().warn.messages.size());
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 12451000;
        // Installing a package under the Play services name lets the next two tasks through, and
        // they are queued on the service client in the order they ran.
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        new BundleUploadTask(service, null, event("_e", "x"), "com.example").run();
        new ServiceRunnable(service, null, "level", "app").run();
        assertTrue(app.getServiceClient().queue.get(0) instanceof BundleEventTask);
        assertTrue(app.getServiceClient().queue.get(1) instanceof ServiceQueryTask);
    }

    @Test
    public void deferredDeepLinkIsLoggedStoredAndBroadcast() {
        ResolveInfo promo = new ResolveInfo();
        promo.activityInfo = new ActivityInfo();
        promo.activityInfo.packageName = "com.example";
        promo.activityInfo.name = "Promo";
        // Registering a resolver for the deep link URI makes the ACTION_VIEW intent resolvable;
        // without it the link takes the unresolvable path tested below.
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://promo")), promo);
        byte[] body = "{\"deeplink\":\"myapp://promo\",\"gclid\":\"g1\",\"timestamp\":12.5}".getBytes();
        new DeferredDeepLinkTask(new DeferredDeepLinkRequest(app.getUtils()), 200, null, body, null).run();
        assertTrue(app.getStorage().deepLinkRetrievalComplete.get());
        zzau cmp = app.frontend.logged.get(0);
        // The campaign event is logged with origin "auto", name "_cmp", the gclid from the body
        // and "_cis" set to "ddp".
        assertEquals("auto _cmp g1 ddp", cmp.origin + " " + cmp.name + " " + cmp.params.bundle.getString("gclid") + " " + cmp.params.bundle.getString("_cis"));
        SharedPreferences prefs = ctx.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
        assertEquals("myapp://promo", prefs.getString("deeplink", null));
        // The timestamp is stored as the raw bits of a double in a long preference, so reading it
        // back needs Double.longBitsToDouble; 12.5 survives unchanged.
        assertEquals(12.5, Double.longBitsToDouble(prefs.getLong("timestamp", 0)), 0);
        assertEquals("android.google.analytics.action.DEEPLINK_ACTION", shadowOf(ctx).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void failedOrUnresolvableDeepLinkIsOnlyLogged() {
        // A 500 status with no body and a 200 body whose link no activity resolves each log one
        // warning, two in all, and neither logs an event.
        new DeferredDeepLinkTask(new DeferredDeepLinkRequest(app.getUtils()), 500, null, null, null).run();
        new DeferredDeepLinkTask(new DeferredDeepLinkRequest(app.getUtils()), 200, null, "{\"deeplink\":\"none://x\"}".getBytes(), null).run();
        assertEquals(2, app.getLogger().warn.messages.size());
        assertTrue(app.frontend.logged.isEmpty());
    }

    @Test
    public void cachedFlagResolution() throws Exception {
        CachedFlag flag = new CachedFlag("measurement.test", 1, 1, IntFlagSupplier.INSTANCE);
        // The flag is removed again in the finally block, so a failing assertion cannot leave it
        // registered for other tests.
        FlagRegistry.flags.add(flag);
        try {
            // A non-null argument comes back as is, and with no flag context set, null falls back
            // to the default 1.
            assertEquals("o", flag.getValue("o"));
            assertEquals(1, flag.getValue(null));
            FlagContextHolder.context = new Object();
            LongStringFlagHolder.instance.longValue = 7;
            Object[] onWorker = new Object[1];
            // The first read after the context is set runs on another thread and sees 7; after the
            // holder changes to 8 the test thread still reads 7, so the first resolved value is
            // kept.
            Thread worker = new Thread(() -> onWorker[0] = flag.getValue(null));
            worker.start();
            worker.join();
            LongStringFlagHolder.instance.longValue = 8;
            assertEquals(Arrays.asList(7, 7), Arrays.asList(onWorker[0], flag.getValue(null)));
        } finally {
            FlagRegistry.flags.remove(flag);
        }
    }

    @Test
    public void userAttributeSurvivesParcel() {
        Parcel parcel = Parcel.obtain();
        new zzku(2, "score", 3L, null, null, "high", "app", 1.5).writeToParcel(parcel, 0);
        // Reading must start at position 0, where writeToParcel began writing.
        parcel.setDataPosition(0);
        zzku back = (zzku) zzku.CREATOR.createFromParcel(parcel);
        // The third argument comes back as timestamp, the fourth as longValue, which must stay
        // null, and the sixth as stringValue; the fifth is not checked.
        assertEquals(Arrays.asList(2, "score", 3L, null, "high", "app", 1.5), Arrays.asList(back.versionCode, back.name, back.timestamp, back.longValue, back.stringValue, back.origin, back.doubleValue));
    }

    @Test
    public void activityResumeRestartsEngagementAndChecksSession() {
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(app);
        app.config.sessionTracking = true;
        // The clock is pinned at 50 while the resume event carries 40, so the results show which
        // time each step used.
        app.clock = () -> 50L;
        PendingCallback pending = new PendingCallback(tracker);
        tracker.callbackHolder.pending = pending;
        tracker.handler.postDelayed(pending, 2000);
        new ActivityResumeTask(tracker, 40L).run();
        // Resuming cancels the running engagement task, restarts the timer at the event time 40,
        // removes the pending callback posted two seconds ahead, and runs one session check at
        // clock time 50.
        assertEquals(Arrays.asList(true, 40L, false, Arrays.asList(50L)), Arrays.asList(tracker.engagementTimer.task.cancelled,
                tracker.engagementTimer.startTime, tracker.handler.hasCallbacks(pending), tracker.sessionManager.checks));
    }

    @Test
    public void userPropertiesComeFromTheBinder() {
        ServiceClient client = app.getServiceClient();
        AtomicReference<Object> result = new AtomicReference<>();
        new UserPropertiesFetchTask(client, result, "level", "app", meta, false).run();
        // With no binder connected, the task stores an empty list in the reference.
        assertEquals(Collections.emptyList(), result.get());
        // The proxy answers every call with its method name and first argument, so the result
        // shows which binder method was called and with which name.
        client.binder = (AppMeasurementBinder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppMeasurementBinder.class}, (p, m, a) -> Arrays.asList(m.getName(), a[0]));
        new UserPropertiesFetchTask(client, result, "level", "app", meta, false).run();
        assertEquals(Arrays.asList("getUserProperties", "level"), result.get());
    }
}
