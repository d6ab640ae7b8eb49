/*
 * Stand-in for com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil of the Amazon Pay
 * common library (com.amazon.android.amazonpay:AmazonPayAndroidSDKCommonLibrary), which no registry
 * serves. Written from its callers. There is no metrics server here: events are written to the log.
 */
package com.amazon.android.apay.commonlibrary.commonlib.utils;

import android.util.Log;

public final class InstrumentUtil {

    private InstrumentUtil() {
    }

    public static void addMetricEvent(String level, String component, String event, String details, String merchantId) {
        Log.println("ERROR".equals(level) ? Log.ERROR : Log.INFO, component, event + " merchant=" + merchantId + " " + details);
    }
}
