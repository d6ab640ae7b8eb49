/*
 * Runnable whose mode picks one of two jobs on a ChannelFlushAdapter target. Mode 0 treats the
 * target as a Scheduler2 and the argument as an ad unit id, and decrements that unit's open
 * exposure count. When the count reaches zero it reports the unit's exposure duration up to time
 * and, once no units remain open, the total exposure since the first one. Any other mode treats
 * the target as a TaskCompletion, finishes the exposure given as argument at time, clears its
 * pending value and flushes the cache store.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import androidx.collection.SimpleArrayMap;

public final class AdExposureTask implements Runnable {
    /**
     * 0 selects the ad-unit exposure end path; every other value selects the TaskCompletion path.
     */
    public final int mode;
    public final ChannelFlushAdapter target;
    public final Object argument;
    public final long time;

    public AdExposureTask(ChannelFlushAdapter channelFlushAdapter, Object obj, long j, int i) {
        this.mode = i;
        this.target = channelFlushAdapter;
        this.argument = obj;
        this.time = j;
    }

    @Override
    public final void run() {
        int i = this.mode;
        long j = this.time;
        Object obj = this.argument;
        ChannelFlushAdapter channelFlushAdapter = this.target;
        if (i == 0) {
            Scheduler2 scheduler2 = (Scheduler2) channelFlushAdapter;
            String str = (String) obj;
            scheduler2.assertInitialized();
            Preconditions.checkNotEmpty(str);
            SimpleArrayMap simpleArrayMap = scheduler2.exposureCounts;
            Integer num2 = (Integer) simpleArrayMap.getOrDefault(str, null);
            AppMeasurementImpl appMeasurementImpl = scheduler2.measurement;
            if (num2 != null) {
                TaskCompletion taskCompletion = appMeasurementImpl.taskCompletion;
                AppMeasurementImpl.checkTaskCompletion(taskCompletion);
                ExposureParams exposureParams = taskCompletion.buildExposureParams(false);
                // Counts track nested begin calls per id: a count of 2 becomes 1 and is written
                // back, while a count of 1 becomes 0 and closes the unit.
                int remaining = num2.intValue() - 1;
                if (remaining == 0) {
                    simpleArrayMap.remove(str);
                    SimpleArrayMap simpleArrayMap2 = scheduler2.exposureStartTimes;
                    Long l2 = (Long) simpleArrayMap2.getOrDefault(str, null);
                    AppLogger3 appLogger = appMeasurementImpl.logger;
                    if (l2 == null) {
                        AppMeasurementImpl.checkLogger(appLogger);
                        appLogger.sink.warn("First ad unit exposure time was never set");
                    } else {
                        long startTime = l2;
                        simpleArrayMap2.remove(str);
                        // Elapsed time is the task's time minus the recorded start, so a start of
                        // 2000 and a time of 5000 reports 3000.
                        scheduler2.reportAdUnitExposure(str, j - startTime, exposureParams);
                    }
                    if (simpleArrayMap.isEmpty()) {
                        long l = scheduler2.firstExposureTime;
                        if (l == 0L) {
                            AppMeasurementImpl.checkLogger(appLogger);
                            appLogger.sink.warn("First ad exposure time was never set");
                        } else {
                            scheduler2.reportTotalExposureTime(j - l, exposureParams);
                            // Zero marks the total-exposure window as closed, and the zero check
                            // above relies on it.
                            scheduler2.firstExposureTime = 0L;
                        }
                    }
                } else {
                    simpleArrayMap.put(str, remaining);
                }
            } else {
                AppLogger3 appLogger2 = appMeasurementImpl.logger;
                AppMeasurementImpl.checkLogger(appLogger2);
                appLogger2.sink.warnWithValue("Call to endAdUnitExposure for unknown ad unit id", str);
            }
            return;
        }
        TaskCompletion completion = (TaskCompletion) channelFlushAdapter;
        completion.finishExposure((ExposureParams) obj, false, j);
        completion.pending = null;
        CacheStore cacheStore = completion.store.getCacheStore();
        cacheStore.checkInitialized();
        cacheStore.flush();
        cacheStore.post(new ServiceRunnable(cacheStore, null, 5));
    }
}
