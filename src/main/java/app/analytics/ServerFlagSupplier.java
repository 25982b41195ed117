package app.analytics;

import t7.ac;

import app.analytics.a1_2;

public final class ServerFlagSupplier implements FlagSupplier {
    public static final ServerFlagSupplier INSTANCE = new ServerFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag flag = a1_2.b;
        return ac.s.zza().a();
    }
}
