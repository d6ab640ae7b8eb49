/*
 * Stand-in for com.truecaller.android.sdk.clients.VerificationCallback of the Truecaller SDK
 * (com.truecaller.android.sdk:truecaller-sdk), which no registry serves. Written from the app's
 * callers.
 */
package com.truecaller.android.sdk.clients;

import com.truecaller.android.sdk.TrueException;

public interface VerificationCallback {
    void onRequestSuccess(int requestCode, VerificationDataBundle verificationDataBundle);

    void onRequestFailure(int requestCode, TrueException trueException);
}
