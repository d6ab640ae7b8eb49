/*
 * Stand-in for com.truecaller.android.sdk.TrueException of the Truecaller SDK
 * (com.truecaller.android.sdk:truecaller-sdk), which no registry serves. Written from the app's
 * callers.
 */
package com.truecaller.android.sdk;

public class TrueException extends Exception {
    private final int exceptionType;

    public TrueException(int exceptionType, String message) {
        super(message);
        this.exceptionType = exceptionType;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public String getExceptionMessage() {
        return getMessage();
    }
}
