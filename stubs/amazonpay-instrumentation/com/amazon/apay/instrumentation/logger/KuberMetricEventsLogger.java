/*
 * Stand-in for com.amazon.apay.instrumentation.logger.KuberMetricEventsLogger of the Amazon Pay
 * instrumentation library (com.amazon.android.amazonpay:apay-android-instrumentation), which no
 * registry serves. Written from its callers. There is no metrics server here: events are written
 * to the log.
 */
package com.amazon.apay.instrumentation.logger;

import android.util.Log;

public class KuberMetricEventsLogger {
    private static final String TAG = "KuberMetricEvents";

    public void addMetricEvent(String name, String value) {
        Log.i(TAG, name + "=" + value);
    }

    public void addMetricEvent(String name, String value, String status, String type) {
        Log.i(TAG, name + "=" + value + " status=" + status + " type=" + type);
    }
}
