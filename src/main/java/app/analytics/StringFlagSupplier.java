/*
 * Singleton FlagSupplier returning the string value of the shared LongStringFlagHolder, the same
 * holder IntFlagSupplier reads its long from.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.LongStringFlagHolder;

import app.analytics.FlagRegistry;

public final class StringFlagSupplier implements FlagSupplier {
    public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag flag = FlagRegistry.defaults;
        return LongStringFlagHolder.instance.get().getStringValue();
    }
}
