/*
 * Stand-in for com.truecaller.android.sdk.clients.VerificationDataBundle of the Truecaller SDK
 * (com.truecaller.android.sdk:truecaller-sdk), which no registry serves. Written from the app's
 * callers. The values that a verification step reports, by key ("accessToken", "profile", ...).
 */
package com.truecaller.android.sdk.clients;

import android.os.Bundle;

public class VerificationDataBundle {
    private final Bundle bundle;

    public VerificationDataBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public String toString() {
        return String.valueOf(bundle);
    }
}
