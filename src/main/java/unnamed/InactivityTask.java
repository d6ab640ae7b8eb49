/*
 * Runs a delayed action after a period of inactivity. For kind 0 it disconnects a CacheStore if
 * that store is still connected. For any other kind it records engagement on an EngagementTracker
 * and then records the current elapsed time with the app's scheduler. Both branches first check
 * that they are on the worker thread.
 */
package unnamed;

import android.os.SystemClock;

public final class InactivityTask extends QueueTask {
    // 0: target is a CacheStore whose idle connection is dropped; otherwise target is an EngagementTracker
    public final int kind;
    public final Object target;

    public InactivityTask(Object target, ContextProvider2 contextProvider, int kind) {
        super(contextProvider);
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.QueueTask
    public final void run() {
        switch (this.kind) {
            case 0:
                // The target must match kind, or this cast fails with ClassCastException.
                CacheStore cacheStore = (CacheStore) this.target;
                cacheStore.checkOnWorkerThread();
                if (cacheStore.isConnected()) {
                    AppLogger3 logger = cacheStore.app.logger;
                    AppMeasurementImpl.checkLoggerReady(logger);
                    logger.verbose.log("Inactivity, disconnecting from the service");
                    cacheStore.disconnect();
                    return;
                }
                return;
            default:
                EngagementTracker engagementTracker = (EngagementTracker) this.target;
                engagementTracker.service.checkOnWorkerThread();
                MeasurementService service = engagementTracker.service;
                AppMeasurementImpl app = service.app;
                app.clock.getClass();
                // force and skipEvent are false, so if less than one second has passed since the
                // last start, nothing is logged; the returned false is ignored and the scheduler
                // time below is still recorded.
                engagementTracker.recordEngagement(SystemClock.elapsedRealtime(), false, false);
                AppMeasurementImpl app2 = service.app;
                Scheduler2 scheduler = app2.scheduler();
                app2.clock.getClass();
                scheduler.recordTime(SystemClock.elapsedRealtime());
                return;
        }
    }
}
