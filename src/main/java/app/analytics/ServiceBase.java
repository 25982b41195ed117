/*
 * Base for components tied to one MeasurementApp, where startSession and stopSession delegate to
 * that app's data helper. The AppComponents getters are final, so subclasses cannot override them.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import java.util.Objects;

import org.checkerframework.dataflow.qual.Pure;

public class ServiceBase implements AppComponents {
    public final MeasurementApp app;

    public ServiceBase(MeasurementApp app) {
        // A null app fails here with NullPointerException, so app is never null afterwards.
        Objects.requireNonNull(app, "null reference");
        this.app = app;
    }

    public void startSession() {
        app.getDataHelper().startSession();
    }

    public void stopSession() {
        app.getDataHelper().stopSession();
    }

    @Override
    @Pure
    public final DataHelper getDataHelper() {
        throw null;
    }

    @Override
    @Pure
    public final Logger getLogger() {
        throw null;
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }

    @Override
    @Pure
    public final Clock getClock() {
        throw null;
    }

    @Override
    @Pure
    public final MeasurementWorker getAppExecutor() {
        throw null;
    }
}
