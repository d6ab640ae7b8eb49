/*
 * Stand-in for com.truecaller.android.sdk.TruecallerSDK of the Truecaller SDK
 * (com.truecaller.android.sdk:truecaller-sdk), which no registry serves. Written from the app's
 * callers. Sign-in through Truecaller is not available here: isUsable() is false, and every
 * request is answered with a failure (TrueError.ERROR_TYPE_NOT_AVAILABLE).
 */
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.truecaller.android.sdk.clients.ProfileCallback;
import com.truecaller.android.sdk.clients.VerificationCallback;

public class TruecallerSDK {
    public static final String NOT_AVAILABLE = "Truecaller sign-in is not available";

    private static TruecallerSDK instance;

    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    /** The instance that init made; init must come first. */
    public static TruecallerSDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TruecallerSDK.init was not called");
        }
        return instance;
    }

    public boolean isUsable() {
        return false;
    }

    public void getUserProfile(FragmentActivity activity) {
        scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_NOT_AVAILABLE));
    }

    /** No request of the SDK is pending, so no result is its. */
    public boolean onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void requestVerification(String countryIso, String phoneNumber, VerificationCallback callback, FragmentActivity activity) {
        callback.onRequestFailure(0, new TrueException(TrueError.ERROR_TYPE_NOT_AVAILABLE, NOT_AVAILABLE));
    }

    public void verifyMissedCall(VerificationCallback callback) {
        callback.onRequestFailure(0, new TrueException(TrueError.ERROR_TYPE_NOT_AVAILABLE, NOT_AVAILABLE));
    }

    public void createProfile(String requestId, TrueProfile profile, ProfileCallback callback) {
        callback.onFailureProfileCreated(new TrueException(TrueError.ERROR_TYPE_NOT_AVAILABLE, NOT_AVAILABLE));
    }
}
