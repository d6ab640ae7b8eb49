/*
 * Stand-in for com.amazon.apay.hardened.external.model.APayError of the Amazon Pay hardened SDK
 * (com.amazon.android.amazonpay:apay-hardened-android-sdk-sso), which no registry serves. Written
 * from the app's callers: an error that travels in a result intent's extras.
 */
package com.amazon.apay.hardened.external.model;

import android.content.Intent;

public class APayError extends RuntimeException {
    public static final String EXTRA_TYPE = "APAY_ERROR_TYPE";
    public static final String EXTRA_MESSAGE = "APAY_ERROR_MESSAGE";

    public enum ErrorType {
        AUTH_ERROR,
        PAYMENT_ERROR,
        BROWSING_EXPERIENCE
    }

    private final ErrorType type;

    public APayError(ErrorType type, String message) {
        super(message);
        this.type = type;
    }

    public ErrorType getType() {
        return type;
    }

    /** The error that the intent carries, or null when it carries none. */
    public static APayError fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
            return null;
        }
        return new APayError(ErrorType.valueOf(intent.getStringExtra(EXTRA_TYPE)), intent.getStringExtra(EXTRA_MESSAGE));
    }

    /** Puts this error into the intent, for fromIntent to read back. */
    public Intent putInto(Intent intent) {
        intent.putExtra(EXTRA_TYPE, type.name());
        intent.putExtra(EXTRA_MESSAGE, getMessage());
        return intent;
    }
}
