/*
 * Stand-in for com.amazon.apay.hardened.external.model.APayRequestContext of the Amazon Pay hardened
 * SDK (com.amazon.android.amazonpay:apay-hardened-android-sdk-sso), which no registry serves.
 * Written from the app's callers: what a request to Amazon Pay is made with.
 */
package com.amazon.apay.hardened.external.model;

import android.app.PendingIntent;
import android.content.Context;

import androidx.browser.customtabs.CustomTabsIntent;

public class APayRequestContext {
    private final Context context;
    private final String publicKey;
    private final PendingIntent completionIntent;
    private final PendingIntent cancelIntent;
    private final CustomTabsIntent customTabsIntent;

    private APayRequestContext(Context context, String publicKey, PendingIntent completionIntent, PendingIntent cancelIntent,
                               CustomTabsIntent customTabsIntent) {
        this.context = context;
        this.publicKey = publicKey;
        this.completionIntent = completionIntent;
        this.cancelIntent = cancelIntent;
        this.customTabsIntent = customTabsIntent;
    }

    /** For an authorization, whose result comes back to the activity that asks for it. */
    public static APayRequestContext create(Context context, String publicKey, CustomTabsIntent customTabsIntent) {
        return new APayRequestContext(context, publicKey, null, null, customTabsIntent);
    }

    /** For a charge, whose result is sent to the completion or the cancel intent. */
    public static APayRequestContext create(Context context, String publicKey, PendingIntent completionIntent,
                                            PendingIntent cancelIntent, CustomTabsIntent customTabsIntent) {
        return new APayRequestContext(context, publicKey, completionIntent, cancelIntent, customTabsIntent);
    }

    public Context getContext() {
        return context;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public PendingIntent getCompletionIntent() {
        return completionIntent;
    }

    public PendingIntent getCancelIntent() {
        return cancelIntent;
    }

    public CustomTabsIntent getCustomTabsIntent() {
        return customTabsIntent;
    }
}
