/*
 * Builds one prefixed log entry and keeps a random sample of such entries in shared preferences.
 * If the persisted config is not initialized it writes a notice to the Android log at ERROR
 * priority and stores nothing. Otherwise it fills in, once, the process marker and version cached
 * on the shared logger. It formats the message and feeds the result to the preference store's
 * sampler, if there is one.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public final class LogTask implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Indexes the nine-character table "01VDIWEA?", so it must lie in 0..8; Android priorities 2
     * to 7 map to V, D, I, W, E, A.
     */
    public final int level;
    public final String message;
    public final AppLogger3 logger;

    @Override // java.lang.Runnable
    public final void run() {
        PreferenceStore2 preferenceStore = this.logger.measurement.preferenceStore;
        AppMeasurementImpl.checkCreated(preferenceStore);
        if (preferenceStore.configInitialized) {
            // Zero means the process marker is unresolved; once set to 'C' or 'c' it is cached on
            // the logger and this block is skipped.
            if (this.logger.processType == 0) {
                MeasurementConfig config = this.logger.measurement.config;
                if (config.mainProcess == null) {
                    // Double-checked on the shared config, so the main-process flag is computed
                    // only once even when several tasks run at the same time.
                    synchronized (config) {
                        if (config.mainProcess == null) {
                            ApplicationInfo applicationInfo = config.measurement.context.getApplicationInfo();
                            String runningProcess = ProcessNameHelper.getCurrentProcessName();
                            if (applicationInfo != null) {
                                String processName = applicationInfo.processName;
                                // The main process is the one whose running name equals the
                                // processName declared in the application info.
                                config.mainProcess = Boolean.valueOf(processName != null && processName.equals(runningProcess));
                            }
                            // Without application info the flag is still null; it then defaults to
                            // true and a note is logged.
                            if (config.mainProcess == null) {
                                config.mainProcess = Boolean.TRUE;
                                AppLogger3 configLogger = config.measurement.logger;
                                AppMeasurementImpl.checkInitialized(configLogger);
                                configLogger.logChannel.log("My process not in the list of running processes");
                            }
                        }
                    }
                }
                // 'C' marks the main process, 'c' any other process
                if (config.mainProcess.booleanValue()) {
                    this.logger.measurement.getClass();
                    this.logger.processType = 'C';
                } else {
                    this.logger.measurement.getClass();
                    this.logger.processType = 'c';
                }
            }
            // A negative version means none is cached yet; it is set once after the config's
            // version check.
            if (this.logger.version < 0) {
                this.logger.measurement.config.checkVersion();
                this.logger.version = 55005;
            }
            // For example, level 5 selects 'W' and level 6 selects 'E'.
            char levelChar = "01VDIWEA?".charAt(this.level);
            char processType = this.logger.processType;
            long version = this.logger.version;
            String formatted = AppLogger3.formatLogMessage(true, this.message, this.arg1, this.arg2, this.arg3);
            // The extra 24 characters leave room for the "2", level, process marker, version and
            // colon prefix.
            StringBuilder sb = new StringBuilder(formatted.length() + 24);
            sb.append("2");
            sb.append(levelChar);
            sb.append(processType);
            sb.append(version);
            sb.append(":");
            sb.append(formatted);
            // For example, level 6, marker 'C', version 55005 and formatted text "x" give
            // "2EC55005:x".
            String entry = sb.toString();
            // Entries longer than 1024 chars are replaced by at most the first 1024 chars of the
            // unformatted message, without the prefix.
            if (entry.length() > 1024) {
                entry = this.message.substring(0, Math.min(1024, this.message.length()));
            }
            LogSampler sampler = preferenceStore.errorSampler;
            if (sampler != null) {
                PreferenceStore2 store = sampler.store;
                store.checkReady();
                // A stored start value of 0 means the sampling window was never started, so it is
                // reset first.
                if (sampler.store.getPreferences().getLong(sampler.startKey, 0) == 0) {
                    sampler.resetStart();
                }
                String value = entry != null ? entry : "";
                SharedPreferences prefs = store.getPreferences();
                String countKey = sampler.countKey;
                long count = prefs.getLong(countKey, 0);
                // The first entry in a window is always kept, and the count starts at 1.
                if (count <= 0) {
                    SharedPreferences.Editor editor = store.getPreferences().edit();
                    editor.putString(sampler.valueKey, value);
                    editor.putLong(countKey, 1L);
                    editor.apply();
                    return;
                }
                EventSink sink = store.measurement.eventSink;
                AppMeasurementImpl.checkCreated(sink);
                long nextLong = sink.getRandom().nextLong();
                long newCount = count + 1;
                // Example: with 3 stored entries newCount is 4 and threshold is Long.MAX_VALUE /
                // 4. The random value masked to non-negative falls below it about one time in
                // four, so every entry seen stays equally likely to be the one kept.
                long threshold = Long.MAX_VALUE / newCount;
                SharedPreferences.Editor sampledEditor = store.getPreferences().edit();
                // Replace the stored value with probability 1 / newCount
                if ((nextLong & Long.MAX_VALUE) < threshold) {
                    sampledEditor.putString(sampler.valueKey, value);
                }
                // The count always grows, whether or not the stored value was replaced.
                sampledEditor.putLong(countKey, newCount);
                sampledEditor.apply();
                return;
            }
            return;
        }
        // Priority 6 is Log.ERROR.
        Log.println(6, this.logger.getLogTag(), "Persisted config not initialized. Not logging error/warn");
    }

    public LogTask(AppLogger3 logger, int level, String message, Object arg1, Object arg2, Object arg3) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
