package app.analytics;

import t7.ac;

import app.analytics.FlagRegistry;

public final class ServerFlagSupplier implements FlagSupplier {
    public static final ServerFlagSupplier INSTANCE = new ServerFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag flag = FlagRegistry.defaults;
        return ac.s.zza().a();
    }
}
