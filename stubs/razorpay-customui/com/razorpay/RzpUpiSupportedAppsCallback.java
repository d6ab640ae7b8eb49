/*
 * Stand-in for com.razorpay.RzpUpiSupportedAppsCallback of the Razorpay Custom UI SDK
 * (com.razorpay:customui), which no registry serves. Written from the app's callers.
 */
package com.razorpay;

import java.util.List;

public interface RzpUpiSupportedAppsCallback {
    void onReceiveUpiSupportedApps(List<ApplicationDetails> list);
}
