/*
 * Checks that the Custom Tabs service proxy marshals warmup and newSession through a Binder that
 * records what it receives and answers by transaction code.
 */
package customtabs;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsTest {
    private final List<Object> seen = new ArrayList<>();
    private final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 2 is taken as warmup and carries a long; any other code here is newSession and
            // carries the callback binder.
            seen.add(code == 2 ? data.readLong() : data.readStrongBinder());
            reply.writeNoException();
            // The proxy reads this int as its boolean result, so warmup gives true and newSession
            // false.
            reply.writeInt(code == 2 ? 1 : 0);
            return true;
        }
    };

    @Test
    public void warmupAndNewSessionGoOverTheBinder() throws Exception {
        ICustomTabsService.Stub.Proxy proxy = new ICustomTabsService.Stub.Proxy(service);
        ICustomTabsCallback.Stub callback = new ICustomTabsCallback.Stub() {};
        assertTrue(proxy.warmup(7L));
        assertFalse(proxy.newSession(callback));
        assertSame(service, proxy.asBinder());
        assertEquals(Arrays.asList(7L, callback), seen);
    }
}
