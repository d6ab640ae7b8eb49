package com.lansaro.android.zeroClickSdk.internal;

import android.util.Log;

import com.lansaro.android.fingerprint.commons.exception.ExceptionNotifier;

import unnamed.ViewUtils;

public final class SafeRunner {
    /** Runs the task; on any error logs and reports it, then runs the fallback. */
    public static void runOrFallback(SafeTask task, SafeTask fallback) {
        try {
            task.call();
        } catch (Throwable throwable) {
            Log.e("d", String.valueOf(throwable.getMessage()));
            reportException(throwable);
            // The fallback runs outside the try, so an error it throws reaches the caller.
            fallback.call();
        }
    }

    /** Runs the task and returns its result, or the default value if it throws. */
    public static <T> T callOrDefault(SafeTask<T> task, T defaultVal) {
        try {
            return task.call();
        } catch (Throwable throwable) {
            ViewUtils.logError(throwable, "d", throwable);
            return defaultVal;
        }
    }

    /**
     * If reporting fails, that error is only logged, so this method never throws.
     */
    public static void reportException(Throwable throwable) {
        try {
            ExceptionNotifier.getSharedInstance().send(throwable);
        } catch (Throwable err) {
            Log.e("d", String.valueOf(err.getMessage()));
        }
    }

    public interface SafeTask<T> {
        T call();
    }
}
