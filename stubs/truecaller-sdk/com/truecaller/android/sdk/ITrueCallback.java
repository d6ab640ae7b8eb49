/*
 * Stand-in for com.truecaller.android.sdk.ITrueCallback of the Truecaller SDK
 * (com.truecaller.android.sdk:truecaller-sdk), which no registry serves. Written from the app's
 * callers.
 */
package com.truecaller.android.sdk;

public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
