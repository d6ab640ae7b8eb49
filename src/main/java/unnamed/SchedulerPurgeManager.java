/*
 * Starts, once when the class loads, a single-thread scheduled executor that periodically purges
 * cancelled tasks from tracked ScheduledThreadPoolExecutors. System properties rx2.purge-enabled
 * and rx2.purge-period-seconds decide whether purging runs and its period, defaulting to enabled
 * and 1 second. Executors are tracked as keys of executorsToPurge; each run purges the live ones
 * and drops shut-down ones from the map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.ConcurrentHashMap;

public final class SchedulerPurgeManager {
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor;
    public static final boolean purgeEnabled;
    public static final ConcurrentHashMap executorsToPurge;
    public static final int purgePeriodSeconds;

    public static final class PurgeTask implements Runnable {
        @Override
        public final void run() {
            try {
                // Iterates a snapshot of the keys, so executors added during a run are handled on
                // the next one.
                ArrayList<ScheduledThreadPoolExecutor> arrayList = new ArrayList<ScheduledThreadPoolExecutor>(SchedulerPurgeManager.executorsToPurge.keySet());
                for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : arrayList) {
                    if (scheduledThreadPoolExecutor.isShutdown()) {
                        SchedulerPurgeManager.executorsToPurge.remove(scheduledThreadPoolExecutor);
                    } else {
                        scheduledThreadPoolExecutor.purge();
                    }
                }
            } catch (Throwable th) {
                // Any failure, even an Error, goes to ErrorReporter so the periodic task keeps
                // running; an exception escaping a scheduleAtFixedRate task would cancel all its
                // later runs.
                ErrorReporter.reportError(th);
            }
        }
    }

    static {
        Hashtable properties = System.getProperties();
        boolean z = true;
        // Boolean.getBoolean is true only for the text true, ignoring case; when the key is absent
        // purging stays on.
        if (properties.containsKey("rx2.purge-enabled")) {
            z = Boolean.getBoolean("rx2.purge-enabled");
        }
        // The period is read only when purging is enabled and the key exists; otherwise, or when
        // the value is not an integer, it is 1. Example: rx2.purge-period-seconds=5 gives a
        // 5-second delay and period. The value must be positive, since scheduleAtFixedRate rejects
        // a period of 0 or less.
        int i = (!z || !properties.containsKey("rx2.purge-period-seconds")) ? 1 : Integer.getInteger("rx2.purge-period-seconds", 1).intValue();
        purgeEnabled = z;
        purgePeriodSeconds = i;
        executorsToPurge = new ConcurrentHashMap();
        purgeExecutor = new AtomicReference();
        if (z) {
            // Installs the purge executor unless a live one is already set
            while (true) {
                AtomicReference atomicReference = purgeExecutor;
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) atomicReference.get();
                if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                    break;
                }
                ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                while (true) {
                    // compareAndSet succeeds only while the reference still holds the value read
                    // above; if another thread changed it, z becomes false and this new pool is
                    // shut down before the outer loop looks again.
                    if (atomicReference.compareAndSet(scheduledExecutorService, newScheduledThreadPool)) {
                        z = true;
                        break;
                    } else if (atomicReference.get() != scheduledExecutorService) {
                        z = false;
                        break;
                    }
                }
                if (z) {
                    PurgeTask purgeTask = new PurgeTask();
                    long j = purgePeriodSeconds;
                    // The first purge runs one period after start, then once every period.
                    newScheduledThreadPool.scheduleAtFixedRate(purgeTask, j, j, TimeUnit.SECONDS);
                    break;
                }
                newScheduledThreadPool.shutdownNow();
            }
        }
    }
}
