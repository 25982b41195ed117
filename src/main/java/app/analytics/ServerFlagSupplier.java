/*
 * Singleton FlagSupplier that returns the value held by the shared ServerFlagHolder instance,
 * boxed as an Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.ServerFlagHolder;

import app.analytics.FlagRegistry;

public final class ServerFlagSupplier implements FlagSupplier {
    public static final ServerFlagSupplier INSTANCE = new ServerFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag flag = FlagRegistry.defaults;
        return ServerFlagHolder.instance.get().getValue();
    }
}
