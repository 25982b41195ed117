/*
 * Resolves a flag value in layers. An explicit override wins; with no flag context set, the
 * default is used. On the main thread the last cached value is returned. Off the main thread, the
 * cachedValue of every flag in FlagRegistry is refreshed from its supplier before this flag's live
 * supplier value is returned. The static lock guards cache writes and main-thread reads across all
 * flags, and supplier failures fall back to defaultValue.
 */
package app.analytics;

import com.google.android.gms.common.util.ThreadUtils;
import com.google.android.gms.internal.measurement.FlagContextHolder;


import app.analytics.FlagRegistry;

public final class CachedFlag {
    public final String name;
    public final Object defaultValue;
    public final Object serverValue;
    public final Object cacheLock = new Object();
    public final FlagSupplier supplier;
    /**
     * Written only under the static lock during a refresh; volatile so other threads see the
     * latest write.
     */
    public volatile Object cachedValue;
    public static final Object lock = new Object();

    public CachedFlag(String name, Object defaultValue, Object serverValue, FlagSupplier supplier) {
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.serverValue = serverValue;
        this.supplier = supplier;
    }

    public final Object getValue(Object override) {
        synchronized (this.cacheLock) {
        }
        if (override != null) {
            return override;
        }
        if (FlagContextHolder.context == null) {
            return this.defaultValue;
        }

        synchronized (lock) {
            // Main-thread callers never call suppliers: they get the cached value, or the default
            // when no refresh has stored a non-null value.
            if (ThreadUtils.isMainThread()) {
                Object cached = this.cachedValue;
                if (cached == null) {
                    return this.defaultValue;
                }
                return cached;
            }
        }
        try {
            // A SecurityException anywhere in the refresh stops it for the remaining flags, but
            // this flag's own supplier is still tried below.
            for (CachedFlag flag : FlagRegistry.flags) {
                Object remoteValue = null;
                if (ThreadUtils.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                } else {
                    try {
                        FlagSupplier supplier = flag.supplier;
                        if (supplier != null) {
                            remoteValue = supplier.get();
                        }
                    } catch (IllegalStateException unused) {
                    }
                    // If the supplier threw IllegalStateException, remoteValue stays null and this
                    // write clears that flag's cache, so later main-thread reads return its
                    // default.
                    synchronized (lock) {
                        flag.cachedValue = remoteValue;
                    }
                }
            }
        } catch (SecurityException unused) {
        }

        FlagSupplier supplier = this.supplier;
        if (supplier == null) {
            return this.defaultValue;
        }
        try {
            return supplier.get();
        } catch (SecurityException unused) {
            return this.defaultValue;
        } catch (IllegalStateException unused) {
            return this.defaultValue;
        }
    }
}
