/*
 * Singleton FlagSupplier that reads the current boolean flag value from BooleanFlagHolder's shared
 * supplier and returns it boxed as an Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.BooleanFlagHolder;
import com.google.android.gms.internal.measurement.BooleanFlagValues;

import app.analytics.FlagRegistry;

public final class BooleanFlagSupplier implements FlagSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag flag = FlagRegistry.defaults;
        // The cast expects the holder's supplier to produce BooleanFlagValues; any other type
        // throws ClassCastException.
        return ((BooleanFlagValues) BooleanFlagHolder.instance.supplier.get()).getValue();
    }
}
