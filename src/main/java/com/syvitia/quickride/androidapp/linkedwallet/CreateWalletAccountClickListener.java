/*
 * A single-click listener that resolves the wallet type to a package name through
 * LinkedWalletUtils. It launches that app if one can be started, and otherwise opens a store page.
 * Starting the activity is guarded, so a failure is logged and the click does nothing.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * "Create account" on the linking sheet: opens the wallet provider's app, or its store page when
 * the app is not installed.
 */
public final class CreateWalletAccountClickListener extends OnSingleClickListener {
    public final AppCompatActivity activity;
    public final String walletType;

    public CreateWalletAccountClickListener(AppCompatActivity activity, String walletType) {
        this.activity = activity;
        this.walletType = walletType;
    }

    @Override
    public void onSingleClick(View view) {
        String packageName = LinkedWalletUtils.getPackageNameBasedOnType(walletType);
        // getLaunchIntentForPackage gives null when the app is not installed or has no launchable
        // activity, and an unknown type has no package at all.
        Intent intent = packageName == null ? null : activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            String query = packageName != null ? "details?id=" + packageName : "search?q=" + Uri.encode(walletType + " wallet");
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query));
        }
        // NEW_TASK starts the other app in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Throwable t) {
            android.util.Log.e(LinkedWalletModalDialog.LOG_TAG, "opening " + walletType + " failed", t);
        }
    }
}
