package app.analytics;

import com.google.android.gms.internal.measurement.FlagHolder;
import com.google.android.gms.internal.measurement.FlagValues;

/**
 * Supplies the current flag object from the shared holder.
 */
public final class FlagObjectProvider implements FlagSupplier {
    public static final FlagObjectProvider INSTANCE = new FlagObjectProvider();

    @Override
    public final Object get() {
        // Reading the registry makes sure its class is initialized first.
        CachedFlag defaults = FlagRegistry.defaults;
        return ((FlagValues) FlagHolder.instance.supplier.get()).getValue();
    }
}
