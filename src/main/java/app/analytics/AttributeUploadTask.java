/*
 * Runnable that applies one user attribute change through the owning service's engine, setting the
 * property when the attribute has a value and deleting it otherwise.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzp;

import app.analytics.MeasurementServiceImpl;

public final class AttributeUploadTask implements Runnable {

    public final MeasurementServiceImpl owner;

    public final zzp appMetadata;

    public final zzku attribute;

    public AttributeUploadTask(MeasurementServiceImpl owner, zzku attribute, zzp appMetadata) {
        this.owner = owner;
        this.attribute = attribute;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        MeasurementServiceImpl service = owner;
        zzku attribute = this.attribute;
        zzp metadata = this.appMetadata;
        // The engine must be initialized before either write, and a null value from getValue means
        // a delete rather than a stored null.
        service.engine.checkInitialized();

        if (attribute.getValue() == null) {
            service.engine.deleteUserProperty(attribute, metadata);
        } else {
            service.engine.setUserProperty(attribute, metadata);
        }
    }
}
