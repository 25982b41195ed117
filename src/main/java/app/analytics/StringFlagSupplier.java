package app.analytics;

import t7.x9_2;

import app.analytics.a1_2;

public final class StringFlagSupplier implements FlagSupplier {
    public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag flag = a1_2.b;
        return x9_2.s.zza().r();
    }
}
