package app.analytics;

import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.analytics.c3_2;
import app.analytics.j2_2;
import app.analytics.l1_2;
import app.analytics.v5_2;
import app.analytics.x5_2;

public final class EventProcessingTask implements Runnable {
    public final c3_2 owner;
    public final zzau event;
    public final zzp appMetadata;

    public EventProcessingTask(c3_2 owner, zzau event, zzp appMetadata) {
        this.owner = owner;
        this.event = event;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        c3_2 service = this.owner;
        zzau event = this.event;
        Objects.requireNonNull(service);

        if ("_cmp".equals(event.name)) {
            zzas params = event.params;
            boolean hasParams = params != null && params.bundle.size() != 0;
            if (hasParams) {
                String referrer = event.params.bundle.getString("_cis");
                if ("referrer broadcast".equals(referrer) || "referrer API".equals(referrer)) {
                    service.r.getLogger().info.log("Event has been filtered ", event.toString());
                    event = new zzau("_cmpx", event.params, event.origin, event.timestamp);
                }
            }
        }

        c3_2 target = this.owner;
        zzp metadata = this.appMetadata;

        j2_2 configs = target.r.r;
        v5_2.I(configs);

        if (configs.m(metadata.appId)) {
            target.r.getLogger().verbose.log("EES config found for", metadata.appId);
            j2_2 eesConfigs = target.r.r;
            v5_2.I(eesConfigs);
            String appId = metadata.appId;
            t7.r0 ees = TextUtils.isEmpty(appId) ? null : (t7.r0) eesConfigs.z.b(appId);

            if (ees != null) {
                boolean applied = false;
                try {
                    x5_2 factory = target.r.x;
                    v5_2.I(factory);
                    Map map = factory.G(event.params.toBundle(), true);
                    String rawName = event.name;
                    String format = a4.j_2.A;
                    String replacement = a4.j_2.y;
                    String name = d.c_2.g(rawName, format, replacement);
                    if (name == null) {
                        name = event.name;
                    }
                    t7.b_2 input = new t7.b_2(name, event.timestamp, map);
                    applied = ees.b(input);
                } catch (t7.l1_2 e) {
                    target.r.getLogger().error.log("EES error. appId, eventName", metadata.gmpAppId, event.name);
                }

                if (applied) {
                    t7.c_2 result = ees.c;
                    if (!result.b.equals(result.a)) {
                        target.r.getLogger().verbose.log("EES edited event", event.name);
                        x5_2 factory2 = target.r.x;
                        v5_2.I(factory2);
                        event = factory2.x(ees.c.b);
                    }

                    target.r.d();
                    target.r.g(event, metadata);

                    if (!ees.c.c.isEmpty()) {
                        for (t7.b_2 created : (List<t7.b_2>) ees.c.c) {
                            target.r.getLogger().verbose.log("EES logging created event", created.a);
                            x5_2 factory3 = target.r.x;
                            v5_2.I(factory3);
                            zzau createdEvent = factory3.x(created);
                            target.r.d();
                            target.r.g(createdEvent, metadata);
                        }
                    }
                    return;
                }

                l1_2 logger = target.r.getLogger().verbose;
                String subject = event.name;
                String message = "EES was not applied to event";
                logger.log(message, subject);
            } else {
                l1_2 logger = target.r.getLogger().verbose;
                String subject = metadata.appId;
                String message = "EES not loaded for";
                logger.log(message, subject);
            }
        }

        target.r.d();
        target.r.g(event, metadata);
    }
}
