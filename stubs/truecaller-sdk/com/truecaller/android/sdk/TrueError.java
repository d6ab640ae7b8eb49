/*
 * Stand-in for com.truecaller.android.sdk.TrueError of the Truecaller SDK
 * (com.truecaller.android.sdk:truecaller-sdk), which no registry serves. Written from the app's
 * callers. Sign-in through Truecaller is not available here: the stand-in's errors carry
 * ERROR_TYPE_NOT_AVAILABLE.
 */
package com.truecaller.android.sdk;

public class TrueError {
    public static final int ERROR_TYPE_NOT_AVAILABLE = -1;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        return "TrueError{errorType=" + errorType + "}";
    }
}
