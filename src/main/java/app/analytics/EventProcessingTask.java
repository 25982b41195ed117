/*
 * Sends one event to the engine, optionally through an EES runtime configured for the app. A _cmp
 * event whose _cis parameter is referrer broadcast or referrer API is first renamed _cmpx. If
 * remote config has an EES config and a loaded runtime for the app id, the event is evaluated.
 * When that evaluation applies, the possibly edited event is logged, then any events the runtime
 * created, and the task returns. In every other case the event is logged once at the end,
 * including EES errors and a missing runtime.
 */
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

import app.analytics.MeasurementServiceImpl;
import app.analytics.RemoteConfig;
import app.analytics.LogChannel;
import app.analytics.MeasurementEngine;
import app.analytics.EventConverter;

public final class EventProcessingTask implements Runnable {
    public final MeasurementServiceImpl owner;
    public final zzau event;
    public final zzp appMetadata;

    public EventProcessingTask(MeasurementServiceImpl owner, zzau event, zzp appMetadata) {
        this.owner = owner;
        this.event = event;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        MeasurementServiceImpl service = this.owner;
        zzau event = this.event;
        Objects.requireNonNull(service);

        if ("_cmp".equals(event.name)) {
            zzas params = event.params;
            // A null or empty parameter bundle skips the referrer check, so such a _cmp event
            // keeps its name.
            boolean hasParams = params != null && params.bundle.size() != 0;
            if (hasParams) {
                String referrer = event.params.bundle.getString("_cis");
                if ("referrer broadcast".equals(referrer) || "referrer API".equals(referrer)) {
                    service.engine.getLogger().info.log("Event has been filtered ", event.toString());
                    // Only the name changes; params, origin and timestamp carry over, and the
                    // renamed event is logged by the paths below.
                    event = new zzau("_cmpx", event.params, event.origin, event.timestamp);
                }
            }
        }

        MeasurementServiceImpl target = this.owner;
        zzp metadata = this.appMetadata;

        RemoteConfig configs = target.engine.remoteConfig;
        MeasurementEngine.checkCreated(configs);

        if (configs.hasEesConfig(metadata.appId)) {
            target.engine.getLogger().verbose.log("EES config found for", metadata.appId);
            RemoteConfig eesConfigs = target.engine.remoteConfig;
            MeasurementEngine.checkCreated(eesConfigs);
            String appId = metadata.appId;
            // An empty app id yields no runtime, which leads to the "EES not loaded" log and the
            // plain logging path.
            EesRuntime ees = TextUtils.isEmpty(appId) ? null : (EesRuntime) eesConfigs.cache.get(appId);

            if (ees != null) {
                boolean applied = false;
                try {
                    EventConverter converter = target.engine.converter;
                    MeasurementEngine.checkCreated(converter);
                    Map map = converter.bundleToMap(event.params.toBundle(), true);
                    String rawName = event.name;
                    String internalName = EventNames.INTERNAL_NAME;
                    String publicName = EventNames.PUBLIC_NAME;
                    // When NameMapper returns null, the raw event name is used instead.
                    String name = NameMapper.map(rawName, internalName, publicName);
                    if (name == null) {
                        name = event.name;
                    }
                    EesEvent input = new EesEvent(name, event.timestamp, map);
                    // An EesException leaves applied false, so the event is logged unchanged at
                    // the end rather than dropped.
                    applied = ees.evaluate(input);
                } catch (EesException e) {
                    target.engine.getLogger().error.log("EES error. appId, eventName", metadata.gmpAppId, event.name);
                }

                if (applied) {
                    EesResult result = ees.result;
                    // The event is rebuilt from the runtime's current state only if evaluation
                    // changed it; otherwise the existing event object is logged.
                    if (!result.current.equals(result.original)) {
                        target.engine.getLogger().verbose.log("EES edited event", event.name);
                        EventConverter converter = target.engine.converter;
                        MeasurementEngine.checkCreated(converter);
                        event = converter.toEvent(ees.result.current);
                    }

                    target.engine.checkInitialized();
                    // The main event is logged before any created events, and the return below
                    // keeps it from being logged a second time at the end.
                    target.engine.logEvent(event, metadata);

                    if (!ees.result.created.isEmpty()) {
                        // Each created event is converted and logged with the same app metadata as
                        // the main event.
                        for (EesEvent created : (List<EesEvent>) ees.result.created) {
                            target.engine.getLogger().verbose.log("EES logging created event", created.name);
                            EventConverter converter = target.engine.converter;
                            MeasurementEngine.checkCreated(converter);
                            zzau createdEvent = converter.toEvent(created);
                            target.engine.checkInitialized();
                            target.engine.logEvent(createdEvent, metadata);
                        }
                    }
                    return;
                }

                LogChannel logger = target.engine.getLogger().verbose;
                String subject = event.name;
                String message = "EES was not applied to event";
                logger.log(message, subject);
            } else {
                LogChannel logger = target.engine.getLogger().verbose;
                String subject = metadata.appId;
                String message = "EES not loaded for";
                logger.log(message, subject);
            }
        }

        // Reached when no EES config exists, no runtime is loaded, or evaluation did not apply.
        target.engine.checkInitialized();
        target.engine.logEvent(event, metadata);
    }
}
