package app.analytics;

import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzp;

import app.analytics.c3_2;

public final class AttributeUploadTask implements Runnable {

    public final c3_2 owner;

    public final zzp appMetadata;

    public final zzku attribute;

    public AttributeUploadTask(c3_2 owner, zzku attribute, zzp appMetadata) {
        this.owner = owner;
        this.attribute = attribute;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        c3_2 service = owner;
        zzku attribute = this.attribute;
        zzp metadata = this.appMetadata;
        service.r.d();

        if (attribute.getValue() == null) {
            service.r.m(attribute, metadata);
        } else {
            service.r.r(attribute, metadata);
        }
    }
}
