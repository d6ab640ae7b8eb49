/*
 * Measures how long the user stays engaged, in elapsed-realtime milliseconds, and logs that span
 * as an automatic "_e" event carrying an "_et" duration. Both timestamps start at construction.
 * recordEngagement checks the time since lastStartTime to drop short exposures, reports the time
 * since lastEngagementTime, then resets the start and re-arms an inactivity task that calls
 * recordEngagement again after an hour. Calls must come on the service's worker thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.zzod;

public final class EngagementTracker {
    public final InactivityTask inactivityTask;
    public long lastEngagementTime;
    public long lastStartTime;
    public final MeasurementService service;

    public EngagementTracker(MeasurementService measurementService) {
        this.service = measurementService;
        // Kind 1 sends the task to InactivityTask's engagement branch, which calls back into
        // recordEngagement on this tracker.
        this.inactivityTask = new InactivityTask(this, measurementService.app, 1);
        measurementService.app.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.lastEngagementTime = elapsedRealtime;
        this.lastStartTime = elapsedRealtime;
    }

    /**
     * Returns false and leaves both timestamps unchanged when force is false and less than one
     * second has passed since lastStartTime; e.g. lastStartTime 5000 and now 5800 gives 800 ms and
     * no event. With skipEvent set, the logged duration stays now minus lastStartTime and no event
     * is sent, but the start time and timer still reset.
     */
    public final boolean recordEngagement(long now, boolean force, boolean skipEvent) {
        boolean shouldStore;
        MeasurementService measurementService = this.service;
        measurementService.checkOnWorkerThread();
        measurementService.checkInitialized();
        zzod.zzc();
        AppMeasurementImpl app = measurementService.app;
        // With the flag on, the last-active wall-clock time is stored only while measurement is
        // enabled; with it off, it is always stored.
        if (app.config.isFlagEnabled(null, ConstantsHolder.ENGAGEMENT_FLAG)) {
            shouldStore = app.isMeasurementEnabled();
        } else {
            shouldStore = true;
        }
        if (shouldStore) {
            PreferenceStore2 preferenceStore = app.preferences;
            AppMeasurementImpl.checkStoreReady(preferenceStore);
            app.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            preferenceStore.lastActiveTime.set(currentTimeMillis);
        }
        long duration = now - this.lastStartTime;
        if (!force && duration < 1000) {
            AppLogger3 logger = app.logger;
            AppMeasurementImpl.checkLoggerReady(logger);
            logger.verbose.logValue("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(duration));
            return false;
        }
        if (!skipEvent) {
            duration = now - this.lastEngagementTime;
            this.lastEngagementTime = now;
        }
        AppLogger3 logger2 = app.logger;
        AppMeasurementImpl.checkLoggerReady(logger2);
        logger2.verbose.logValue("Recording user engagement, ms", Long.valueOf(duration));
        Bundle bundle = new Bundle();
        bundle.putLong("_et", duration);
        boolean flag = app.config.readFlag();
        TaskCompletion taskCompletion = app.taskCompletion;
        AppMeasurementImpl.checkComponentReady(taskCompletion);
        EventSink.addToBundle(taskCompletion.snapshot(!flag), bundle, true);
        if (!skipEvent) {
            CacheManager cacheManager = app.cacheManager;
            AppMeasurementImpl.checkComponentReady(cacheManager);
            cacheManager.logEvent(bundle, "auto", "_e");
        }
        // A successful call restarts the 3,600,000 ms (one hour) countdown, so the task runs an
        // hour after the latest recorded engagement unless something cancels it first.
        this.lastStartTime = now;
        QueueTask queueTask = this.inactivityTask;
        queueTask.cancel();
        queueTask.schedule(3600000L);
        return true;
    }
}
