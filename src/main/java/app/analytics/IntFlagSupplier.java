package app.analytics;

import t7.x9_2;

import app.analytics.FlagRegistry;

/**
 * Int flag supplier.
 */
public final class IntFlagSupplier implements FlagSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag flag = FlagRegistry.defaults;
        return (int) x9_2.s.zza().w();
    }
}
