/*
 * When run, applies its stored timestamp to the cache with notification on. It then asks the cache
 * host's service to fetch into a new, empty AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRemovalTask implements Runnable {
    public final long timestamp;
    public final CacheManager cache;

    @Override
    public final void run() {
        boolean notifyListener = true;
        long timestamp = this.timestamp;

        cache.applyTimestamp(timestamp, notifyListener);
        cache.host.getService().fetch(new AtomicReference<>());
    }

    public ScheduledRemovalTask(CacheManager cache, long timestamp) {
        this.cache = cache;
        this.timestamp = timestamp;
    }
}
