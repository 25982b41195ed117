package app.analytics;

import t7.bb_2;
import t7.cb_2;

import app.analytics.FlagRegistry;

public final class BooleanFlagSupplier implements FlagSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag flag = FlagRegistry.defaults;
        return ((cb_2) bb_2.s.r.zza()).zza();
    }
}
