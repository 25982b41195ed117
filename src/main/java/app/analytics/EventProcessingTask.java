package app.analytics;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.EesEvent;
import com.google.android.gms.internal.measurement.EesException;
import com.google.android.gms.internal.measurement.EesResult;
import com.google.android.gms.internal.measurement.EesRuntime;
import com.google.android.gms.measurement.internal.EventNames;
import com.google.android.gms.measurement.internal.NameMapper;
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
            EesRuntime ees = TextUtils.isEmpty(appId) ? null : (EesRuntime) eesConfigs.z.b(appId);

            if (ees != null) {
                boolean applied = false;
                try {
                    x5_2 factory = target.r.x;
                    v5_2.I(factory);
                    Map map = factory.G(event.params.toBundle(), true);
                    String rawName = event.name;
                    String format = EventNames.INTERNAL_NAME;
                    String replacement = EventNames.PUBLIC_NAME;
                    String name = NameMapper.map(rawName, format, replacement);
                    if (name == null) {
                        name = event.name;
                    }
                    EesEvent input = new EesEvent(name, event.timestamp, map);
                    applied = ees.evaluate(input);
                } catch (EesException e) {
                    target.r.getLogger().error.log("EES error. appId, eventName", metadata.gmpAppId, event.name);
                }

                if (applied) {
                    EesResult result = ees.result;
                    if (!result.current.equals(result.original)) {
                        target.r.getLogger().verbose.log("EES edited event", event.name);
                        x5_2 factory2 = target.r.x;
                        v5_2.I(factory2);
                        event = factory2.x(ees.result.current);
                    }

                    target.r.d();
                    target.r.g(event, metadata);

                    if (!ees.result.created.isEmpty()) {
                        for (EesEvent created : (List<EesEvent>) ees.result.created) {
                            target.r.getLogger().verbose.log("EES logging created event", created.name);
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
