/*
 * Builds the ZeroClickSdk singleton once, taking the merchant id from the application's manifest
 * meta-data, as a SafeTask so it can run through SafeRunner.
 */
package com.lansaro.android.zeroClickSdk.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.lansaro.android.fingerprint.commons.exception.ExceptionNotifier;

public final class SdkInitializer implements SafeRunner.SafeTask {

    public final Context context;

    public SdkInitializer(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        String merchantId;
        try {
            final ApplicationInfo info = context.getApplicationContext().getPackageManager().getApplicationInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
            final Bundle bundle = info.metaData;
            merchantId = bundle.getString("com.lansaro.android.sdk.merchant_id");
        } catch (PackageManager.NameNotFoundException e) {
            merchantId = null;
            ExceptionNotifier.getSharedInstance().send(new Throwable("g : " + e));
        } catch (NullPointerException e) {
            merchantId = null;
            ExceptionNotifier.getSharedInstance().send(new Throwable("g : " + e));
        }
        // A repeat call keeps the first instance and its merchant id; only a warning is logged.
        if (ZeroClickSdk.instance != null) {
            Log.w("g", "Simpl is already initialized");
        } else {
            // The instance is created even when merchantId is null.
            ZeroClickSdk.instance = new ZeroClickSdk(context, merchantId);
        }
        return null;
    }
}
