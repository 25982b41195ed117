/*
 * Checks TaskRunnable and TimeoutRunnable cases that touch measurement code: copying a stream into
 * a file descriptor, sending a reset through the service binder, and reading a setting into a
 * reference whose waiter is then woken. The calls list is shared by the stream helper and the
 * client subclass, so its contents show close and resume events in order.
 */
package billing.task;

import static org.junit.Assert.*;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.analytics.AppMeasurementBinder;
import app.analytics.MeasurementApp;
import app.analytics.ServiceClient;

import com.google.android.gms.measurement.internal.zzp;

import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.MeasurementTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementRunnablesTest {
    private final MeasurementApp app = new MeasurementApp(RuntimeEnvironment.getApplication());
    private final List<Object> calls = new ArrayList<>();

    /**
     * Wraps the data so every close is logged as "closed" and, when failing is true, every array
     * read throws IOException.
     */
    private InputStream input(byte[] data, boolean failing) {
        return new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (failing) throw new IOException("broken");
                return super.read(b, off, len);
            }

            @Override
            public void close() {
                calls.add("closed");
            }
        };
    }

    @Test
    public void streamIsCopiedIntoTheDescriptorAndBothClosedEvenOnError() throws Exception {
        File out = File.createTempFile("copy", ".bin");
        byte[] data = new byte[3000];
        Arrays.fill(data, (byte) 7);
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_WRITE_ONLY);
        new TaskRunnable(input(data, false), descriptor, 1).run();
        // The file must match all 3000 bytes of the source.
        assertArrayEquals(data, Files.readAllBytes(out.toPath()));
        // The read fails here, yet the input stream must still be closed, so calls ends with one
        // "closed" per run.
        new TaskRunnable(input(data, true), ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_WRITE_ONLY), 1).run();
        assertEquals(List.of("closed", "closed"), calls);
    }

    @Test
    public void resetIsSentThroughTheBinderThenTheAppResumes() {
        ServiceClient client = new ServiceClient(app) {
            @Override
            public void onAppResume() {
                calls.add("resume");
            }
        };
        zzp meta = new zzp("com.example", null);
        // With no binder set the reset cannot be sent: an error is logged and onAppResume is not
        // called.
        new TaskRunnable(client, meta).run();
        client.binder = (AppMeasurementBinder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppMeasurementBinder.class}, (p, m, a) -> calls.add(m.getName()) && a[0] == meta);
        new TaskRunnable(client, meta).run();
        client.binder = (AppMeasurementBinder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppMeasurementBinder.class}, (p, m, a) -> { throw new RemoteException(); });
        // A binder that throws RemoteException logs a second error and again skips the resume.
        new TaskRunnable(client, meta).run();
        // Only the run whose binder worked reached onAppResume, after the reset call.
        assertEquals(List.of("resetAnalyticsData", "resume"), calls);
        assertEquals(2, app.getLogger().error.messages.size());
        // The first error, from the run with no binder, carries this message.
        assertEquals("Failed to send measurementEnabled to service", app.getLogger().error.messages.get(0));
    }

    @Test
    public void settingIsReadIntoTheReferenceAndTheWaiterWoken() throws Exception {
        app.config.settings.put("measurement.setting", "on");
        AtomicReference<Object> ref = new AtomicReference<>();
        CountDownLatch waiting = new CountDownLatch(1);
        Thread waiter = new Thread(() -> {
            // The latch is counted down while the waiter holds ref's monitor, and notify needs
            // that monitor, so a notify on ref can only come after wait() releases it and the
            // wake-up cannot be missed.
            synchronized (ref) {
                waiting.countDown();
                try {
                    ref.wait();
                } catch (InterruptedException ignored) {
                }
            }
        });
        waiter.start();
        waiting.await();
        // Case 4 reads the setting into ref and wakes the waiter.
        new TimeoutRunnable(ref, new MeasurementTask(app), 4).run();
        // The join is bounded so a waiter that is never woken fails the alive check instead of
        // hanging the test.
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertEquals("on", ref.get());
    }
}
