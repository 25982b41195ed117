package app.analytics;

import com.google.android.gms.internal.measurement.IntFlagHolder;

public final class IntFlagProvider implements FlagSupplier {
    public static final IntFlagProvider INSTANCE = new IntFlagProvider();

    @Override
    public final Object get() {
        // Reading the registry makes sure its class is initialized first.
        CachedFlag defaults = FlagRegistry.defaults;
        // The long is narrowed to int, so values outside the int range wrap around.
        return (int) IntFlagHolder.instance.get().longValue();
    }
}
