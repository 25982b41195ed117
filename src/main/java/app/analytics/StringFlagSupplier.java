package app.analytics;

import t7.x9_2;

import app.analytics.FlagRegistry;

public final class StringFlagSupplier implements FlagSupplier {
    public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag flag = FlagRegistry.defaults;
        return x9_2.s.zza().r();
    }
}
