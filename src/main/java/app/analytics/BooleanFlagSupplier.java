package app.analytics;

import t7.bb_2;
import t7.cb_2;

import app.analytics.a1_2;

public final class BooleanFlagSupplier implements FlagSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag flag = a1_2.b;
        return ((cb_2) bb_2.s.r.zza()).zza();
    }
}
