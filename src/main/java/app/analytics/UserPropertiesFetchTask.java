/*
 * Fetches user properties from the bound measurement service and hands them to a waiting caller
 * through a shared AtomicReference. The whole run holds the reference's monitor and calls notify
 * in finally. A caller waiting on that object therefore wakes once a result is set, whether from
 * the binder or an empty list. With no binder connected, or on RemoteException, an error is logged
 * and the result becomes an empty list.
 */
package app.analytics;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.AppMeasurementBinder;
import app.analytics.ServiceClient;

public final class UserPropertiesFetchTask implements Runnable {
    public final ServiceClient service;
    public final AtomicReference results;
    public final String origin;
    public final String propertyName;
    public final zzp appMetadata;
    public final boolean includeInternal;

    public UserPropertiesFetchTask(ServiceClient service, AtomicReference results, String origin, String propertyName, zzp appMetadata, boolean includeInternal) {
        this.service = service;
        this.results = results;
        this.origin = origin;
        this.propertyName = propertyName;
        this.appMetadata = appMetadata;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // notify requires holding this monitor, and only a caller waiting on this same
        // AtomicReference instance is woken.
        synchronized (this.results) {
            try {
                ServiceClient service = this.service;
                AppMeasurementBinder binder = service.binder;
                if (binder != null) {
                    AtomicReference result;
                    List list;

                    if (TextUtils.isEmpty(null)) {
                        // The app metadata must be non-null; otherwise NullPointerException is
                        // thrown before any remote call.
                        Objects.requireNonNull(this.appMetadata, "null reference");
                        result = this.results;
                        list = binder.getUserProperties(this.origin, this.propertyName, this.includeInternal, this.appMetadata);
                    } else {
                        result = this.results;
                        list = binder.getUserPropertiesByOrigin(null, this.origin, this.propertyName, this.includeInternal);
                    }

                    result.set(list);
                    // Called only after a successful fetch, not on the failure paths.
                    this.service.onAppResume();
                } else {
                    service.app.getLogger().error.log(
                            "(legacy) Failed to get user properties; not connected to service",
                            null, this.origin, this.propertyName
                    );
                    // When the service is not bound, the caller receives an immutable empty list
                    // instead of results.
                    this.results.set(Collections.emptyList());
                }
            } catch (RemoteException e) {
                this.service.app.getLogger().error.log(
                        "(legacy) Failed to get user properties; remote exception",
                        null, this.origin, e
                );
                this.results.set(Collections.emptyList());
            } finally {
                this.results.notify();
            }
        }
    }
}
