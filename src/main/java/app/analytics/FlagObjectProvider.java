package app.analytics;

import internal.FlagHolder;
import internal.FlagValues;

public final class FlagObjectProvider implements FlagSupplier {
    public static final FlagObjectProvider INSTANCE = new FlagObjectProvider();

    @Override
    public final Object get() {
        // Reading the registry makes sure its class is initialized first.
        CachedFlag defaults = FlagRegistry.defaults;
        return ((FlagValues) FlagHolder.instance.supplier.get()).getValue();
    }
}
