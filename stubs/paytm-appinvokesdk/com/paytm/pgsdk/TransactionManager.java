/*
 * Stand-in for com.paytm.pgsdk.TransactionManager of the Paytm All-in-One SDK
 * (com.paytm.appinvokesdk:appinvokesdk), which no registry serves. Written from the app's callers.
 * Paytm payment is not available here: a started transaction is answered at once through
 * onErrorProceed(NOT_AVAILABLE), and nothing is ever paid.
 */
package com.paytm.pgsdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class TransactionManager {
    public static final String NOT_AVAILABLE = "Paytm payment is not available";

    private final PaytmOrder paytmOrder;
    private final PaytmPaymentTransactionCallback callback;
    private boolean appInvokeEnabled = true;
    private String showPaymentUrl;

    public TransactionManager(PaytmOrder paytmOrder, PaytmPaymentTransactionCallback callback) {
        this.paytmOrder = paytmOrder;
        this.callback = callback;
    }

    public PaytmOrder getPaytmOrder() {
        return paytmOrder;
    }

    public boolean isAppInvokeEnabled() {
        return appInvokeEnabled;
    }

    public void setAppInvokeEnabled(boolean appInvokeEnabled) {
        this.appInvokeEnabled = appInvokeEnabled;
    }

    public void setShowPaymentUrl(String showPaymentUrl) {
        this.showPaymentUrl = showPaymentUrl;
    }

    /** The installed Paytm app's version name, or null when it isn't installed. */
    public static String getPaytmAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(PaytmUtility.PAYTM_APP_PACKAGE, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Compares two dotted version names part by part as numbers: negative, zero or positive as the
     * first is lower, equal or higher. A null or unreadable version counts as lower than any other.
     */
    public static int compareVersions(String first, String second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : -1) : 1;
        }
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        try {
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
                int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
                if (x != y) {
                    return Integer.compare(x, y);
                }
            }
        } catch (NumberFormatException e) {
            return -1;
        }
        return 0;
    }

    /** Starts the transaction through the Paytm app: answered with NOT_AVAILABLE. */
    public void startTransaction(Activity activity, int requestCode) {
        startWebTransaction(activity);
    }

    /** Starts the transaction on Paytm's web checkout (showPaymentUrl): answered with NOT_AVAILABLE. */
    public void startWebTransaction(Context context) {
        PaytmPGService.getService().setTransactionListener(callback);
        callback.onErrorProceed(NOT_AVAILABLE);
    }
}
