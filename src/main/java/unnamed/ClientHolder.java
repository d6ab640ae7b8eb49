/*
 * Keeps one shared LottieNetworkCache, created lazily the first time it is asked for, plus a
 * reference counter that callers decrement.
 */
package unnamed;

import android.content.Context;

public final class ClientHolder {
    public static volatile LottieNetworkCache instance = null;
    public static int refCount = 0;
    public static volatile LottieCompositionProvider secondaryInstance = null;

    /**
     * Lowers refCount by one, stopping at zero so the count never goes negative.
     */
    public static void decrementRefCount() {
        int count = refCount;
        if (count > 0) {
            refCount = count - 1;
        }
    }

    /**
     * Uses double-checked locking. The volatile read skips the lock once the cache exists, and the
     * second read under the class lock stops two threads from each building a cache.
     */
    public static LottieNetworkCache getInstance(Context context) {
        context.getApplicationContext();
        LottieNetworkCache lottieNetworkCache = instance;
        if (lottieNetworkCache == null) {
            synchronized (LottieNetworkCache.class) {
                lottieNetworkCache = instance;
                if (lottieNetworkCache == null) {
                    lottieNetworkCache = new LottieNetworkCache(new NetworkCacheProvider() {
                    });
                    instance = lottieNetworkCache;
                }
            }
        }
        return lottieNetworkCache;
    }
}
