/*
 * Runs one of four jobs chosen by kind, with first and second as that job's inputs. Kind 0
 * forwards a BillingResponse to the purchase listener held by a client. Kind 1 copies an
 * InputStream into a ParcelFileDescriptor and closes both. Kind 2 passes a string to a
 * dispatcher's event target. Kind 3 asks a measurement binder to reset analytics data, then calls
 * onAppResume.
 */
package billing.task;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.EventDispatcher;
import com.google.android.gms.internal.ads.EventTarget;
import com.google.android.gms.internal.ads.PlatformInfo;

import billingutil.BillingHelper;

import com.android.billingclient.api.BillingClientImpl;
import com.google.android.gms.measurement.internal.zzp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import app.analytics.AppMeasurementBinder;
import app.analytics.ServiceClient;

import com.google.android.gms.common.util.IOUtils;

public final class TaskRunnable implements Runnable {

    /**
     * Any value other than 0, 1 or 2 takes the kind 3 branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object o, Object o1, int i) {
        kind = i;
        this.first = o;
        this.second = o1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    BillingClientImpl billingClientImpl = (BillingClientImpl) this.first;
                    BillingResponse billingResponse = (BillingResponse) this.second;
                    // Without a listener the response is dropped and only a warning is logged.
                    if (((PurchaseListenerHolder) billingClientImpl.d.s).listener != null) {
                        ((PurchaseListenerHolder) billingClientImpl.d.s).listener.onPurchaseUpdate(billingResponse, null);
                    } else {
                        BillingHelper.logWarning("BillingClient", "No valid listener is set in BroadcastManager");
                    }
                    return;
                }
            case 1:
                {
                    InputStream input = (InputStream) this.first;
                    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.second;
                    IOException lastError;
                    try {
                        // Closing this stream also closes the descriptor, and the stream is closed
                        // on both the success and the failure path.
                        OutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
                        try {
                            IOUtils.copyStream(input, stream, false, 1024);
                        } catch (Throwable copyError) {
                            // The output is closed before the copy error is rethrown, and any
                            // close failure is discarded so the copy error is the one reported.
                            try {
                                stream.close();
                            } catch (Throwable ignored) {}
                            throw copyError;
                        }
                        stream.close();
                    } catch (Throwable error) {
                        // On any failure the input is closed too, ignoring close errors;
                        // IOExceptions then end the task quietly, while other throwables propagate
                        // from run.
                        if (input != null) {
                            try {
                                input.close();
                            } catch (Throwable ignored) {}
                        }
                        try {
                            throw error;
                        } catch (IOException ioError) {
                            lastError = ioError;
                            return;
                        }
                    }
                    // On success the input is closed last, and a close failure is caught rather
                    // than rethrown.
                    try {
                        input.close();
                    } catch (IOException closeError) {
                        lastError = closeError;
                    }
                    return;
                }
            case 2:
                {
                    EventDispatcher dispatcher = (EventDispatcher) this.first;
                    String value = (String) this.second;
                    EventTarget target = dispatcher.target;
                    int version = PlatformInfo.VERSION;
                    target.onEvent(value);
                    return;
                }
            default:
                {
                    ServiceClient appMeasurementConnection = (ServiceClient) this.second;
                    AppMeasurementBinder appMeasurementBinder = appMeasurementConnection.binder;
                    // Without a bound binder nothing is sent and the failure is only logged.
                    if (appMeasurementBinder == null) {
                        appMeasurementConnection.app.getLogger().error.log("Failed to send measurementEnabled to service");
                    } else {
                        try {
                            // A null metadata object fails here with NullPointerException, which
                            // the RemoteException handler does not catch.
                            Objects.requireNonNull((zzp) this.first, "null reference");
                            // onAppResume runs only after the reset call returns without a
                            // RemoteException.
                            appMeasurementBinder.resetAnalyticsData((zzp) this.first);
                            ((ServiceClient) this.second).onAppResume();
                        } catch (RemoteException e) {
                            ((ServiceClient) this.second).app.getLogger().error.log("Failed to send measurementEnabled to the service", e);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Builds kind 3 with the connection in second and the metadata in first, the slots the kind 3
     * branch reads.
     */
    public TaskRunnable(ServiceClient appMeasurementConnection, zzp appMetadata) {
        this.kind = 3;
        this.second = appMeasurementConnection;
        this.first = appMetadata;
    }
}
