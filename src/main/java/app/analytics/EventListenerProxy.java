/*
 * Adapts an IEventHandlerProxy to OnEventListener by forwarding each event's origin, name, params
 * and timestamp across the binder. A RemoteException from the remote listener is caught and logged
 * as a warning, so it never reaches the caller.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.api.internal.IEventHandlerProxy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerProxy implements OnEventListener {

    public final IEventHandlerProxy listener;

    public final AppMeasurementDynamiteService service;

    public EventListenerProxy(AppMeasurementDynamiteService service, IEventHandlerProxy listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            listener.onEvent(origin, name, params, timestamp);
        } catch (RemoteException e) {
            // With no app on the service, the failure is dropped without logging.
            MeasurementApp app = service.app;
            if (app != null) {
                app.getLogger().warn.log("Event listener threw exception", e);
            }
        }
    }
}
