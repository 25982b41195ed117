/*
 * Singleton FlagSupplier returning the shared LongStringFlagHolder's long value as an int.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.LongStringFlagHolder;

import app.analytics.FlagRegistry;

/**
 * Int flag supplier.
 */
public final class IntFlagSupplier implements FlagSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag flag = FlagRegistry.defaults;
        // The narrowing cast keeps only the low 32 bits, so values outside int range wrap around.
        return (int) LongStringFlagHolder.instance.get().getLongValue();
    }
}
