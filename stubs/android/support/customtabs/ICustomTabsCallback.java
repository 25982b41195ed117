// Stand-in for android.support.customtabs.ICustomTabsCallback: the callback binder a Custom Tabs session is opened with.
package android.support.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface {
    /**
     * Unlike AIDL stubs, has no asInterface and no onTransact dispatch.
     */
    abstract class Stub extends Binder implements ICustomTabsCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
