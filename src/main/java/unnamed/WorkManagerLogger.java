/*
 * Provides a process-wide logger, created lazily under a lock as a logcat writer at debug level,
 * plus a helper that builds prefixed log tags. Subclasses implement the five level methods, and
 * LogcatLogger forwards each one to android.util.Log only when its own threshold allows it.
 */
package unnamed;

import android.util.Log;

public abstract class WorkManagerLogger {

    public static final Object lock = new Object();

    /**
     * Public and volatile, so any code may swap in another logger; once it is non-null,
     * getInstance returns whatever logger is stored here.
     */
    public static volatile WorkManagerLogger instance;

    public static WorkManagerLogger getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new LogcatLogger(Log.DEBUG);
            }
            return instance;
        }
    }
    /**
     * Tags of 20 or more characters are cut to their first 20 before they are appended after WM-,
     * so ConstraintTrackingWorker contributes only ConstraintTrackingWo.
     */
    public static String tagWithPrefix(String tag) {
        return tag.length() >= 20 ? ImageLoader.newBuilder(23, "WM-").append(tag.substring(0, 20)).toString() : ImageLoader.newBuilder(23, "WM-").append(tag).toString();
    }

    public abstract void debug(String tag, String message);

    public abstract void info(String tag, String message);

    public abstract void warning(String tag, String message);

    public abstract void error(String tag, String message);

    public abstract void error(String tag, String message, Throwable throwable);

    public static final class LogcatLogger extends WorkManagerLogger {
        public final int level;

        public LogcatLogger(int level) {
            this.level = level;
        }

        @Override
        public void debug(String tag, String message) {
            // Log levels rise from DEBUG 3 to ERROR 6; a logger built with INFO (4) skips debug
            // but writes info, warning and error.
            if (level <= Log.DEBUG) {
                Log.d(tag, message);
            }
        }

        @Override
        public void info(String tag, String message) {
            if (level <= Log.INFO) {
                Log.i(tag, message);
            }
        }

        @Override
        public void warning(String tag, String message) {
            if (level <= Log.WARN) {
                Log.w(tag, message);
            }
        }

        @Override
        public void error(String tag, String message) {
            if (level <= Log.ERROR) {
                Log.e(tag, message);
            }
        }

        @Override
        public void error(String tag, String message, Throwable throwable) {
            if (level <= Log.ERROR) {
                Log.e(tag, message, throwable);
            }
        }
    }
}
