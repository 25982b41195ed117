// Stand-in for Play services measurement's remote event listener (IEventHandlerProxy): receives logged events.
package com.google.android.gms.measurement.api.internal;

import android.os.Bundle;
import android.os.RemoteException;

public interface IEventHandlerProxy {
    void onEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
