/*
 * Stand-in for com.amazon.apay.instrumentation.logger.CrashEventsLogger of the Amazon Pay
 * instrumentation library (com.amazon.android.amazonpay:apay-android-instrumentation), which no
 * registry serves. Its callers only hold a reference to one, so it has no members.
 */
package com.amazon.apay.instrumentation.logger;

public class CrashEventsLogger {
}
