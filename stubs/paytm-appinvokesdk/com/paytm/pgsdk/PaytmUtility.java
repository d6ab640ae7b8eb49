/*
 * Stand-in for com.paytm.pgsdk.PaytmUtility of the Paytm All-in-One SDK
 * (com.paytm.appinvokesdk:appinvokesdk), which no registry serves. Written from the app's callers.
 */
package com.paytm.pgsdk;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PaytmUtility {
    public static final String PAYTM_APP_PACKAGE = "net.one97.paytm";

    private PaytmUtility() {
    }

    /** Whether the Paytm app is installed on the device. */
    public static boolean isPaytmAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PAYTM_APP_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
