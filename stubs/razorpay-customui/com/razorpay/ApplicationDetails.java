/*
 * Stand-in for com.razorpay.ApplicationDetails of the Razorpay Custom UI SDK (com.razorpay:customui),
 * which no registry serves. Written from the app's callers: one UPI app found on the device.
 */
package com.razorpay;

public class ApplicationDetails {
    private final String appName;
    private final String packageName;

    public ApplicationDetails(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return appName + " (" + packageName + ")";
    }
}
