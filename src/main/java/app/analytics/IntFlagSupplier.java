package app.analytics;

import t7.x9_2;

import app.analytics.a1_2;

/**
 * Int flag supplier.
 */
public final class IntFlagSupplier implements FlagSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag flag = a1_2.b;
        return (int) x9_2.s.zza().w();
    }
}
