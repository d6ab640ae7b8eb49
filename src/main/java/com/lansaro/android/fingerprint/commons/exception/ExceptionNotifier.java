package com.lansaro.android.fingerprint.commons.exception;

import android.util.Log;

import com.lansaro.android.fingerprint.commons.models.Attribute;

import java.util.Arrays;

/**
 * Reports the SDK's exceptions with their attributes. There is no crash server here: a report is
 * written to the log.
 */
public final class ExceptionNotifier {
    private static final String TAG = "ExceptionNotifier";
    private static final ExceptionNotifier SHARED_INSTANCE = new ExceptionNotifier();

    private ExceptionNotifier() {
    }

    public static ExceptionNotifier getSharedInstance() {
        return SHARED_INSTANCE;
    }

    public void send(Throwable throwable, Attribute... attributes) {
        Log.e(TAG, "reported " + Arrays.toString(attributes), throwable);
    }
}
