/*
 * Flag holder whose getFlagValue picks a value from several sources in turn. A non-null override
 * wins. With no CameraUpdates instance, the default is returned. On the main thread, only the
 * cached value is read, under the static refreshLock. Off it, the cached value of each flag in
 * ConstantsHolder.values is first refreshed from that flag's supplier, and then this flag's own
 * supplier is called again for the result.
 */
package unnamed;

import java.util.List;

public final class FlagCache {
    public static final Object refreshLock = new Object();
    public final String name;
    public final Object defaultValue;
    public final Object fallbackValue;
    public final ValueSupplier flagSource;
    public final Object cacheLock;
    /**
     * Written under refreshLock by the refresh loop and read under it on the main thread; null
     * means no value yet, or a failed or absent supplier at the last refresh.
     */
    public volatile Object cachedValue;

    public final Object getFlagValue(Object overrideValue) {
        synchronized (cacheLock) {
        }
        // An override returns before any lock is taken or supplier called.
        if (overrideValue != null) {
            return overrideValue;
        }
        if (CameraUpdates.instance == null) {
            return defaultValue;
        }
        Object lock = refreshLock;
        synchronized (lock) {
            // The main thread never calls a supplier; it gets the last refreshed value, or
            // defaultValue when that is null.
            if (ChannelConstants.isMainThread()) {
                if (cachedValue == null) {
                    return defaultValue;
                }
                return cachedValue;
            }
        }
        try {
            // Refresh the cached value of every registered flag.
            for (FlagCache flag : (List<FlagCache>) ConstantsHolder.values) {
                if (ChannelConstants.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // A missing supplier or an IllegalStateException stores null, which main-thread
                // readers later turn into defaultValue.
                Object refreshed = null;
                try {
                    ValueSupplier valueSupplier = flag.flagSource;
                    if (valueSupplier != null) {
                        refreshed = valueSupplier.get();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (lock) {
                    flag.cachedValue = refreshed;
                }
            }
        } catch (SecurityException ignored) {
        }
        // Off the main thread, the result comes from a fresh call, not the cache; a null returned
        // by the supplier is passed back as is, not swapped for defaultValue.
        ValueSupplier valueSupplier2 = flagSource;
        if (valueSupplier2 == null) {
            return defaultValue;
        }
        try {
            return valueSupplier2.get();
        } catch (SecurityException ignored) {
            return defaultValue;
        } catch (IllegalStateException ignored) {
            return defaultValue;
        }
    }

    public FlagCache(String name, Object defaultValue, Object fallbackValue, ValueSupplier flagSource) {
        this.cacheLock = new Object();
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.flagSource = flagSource;
    }
}
