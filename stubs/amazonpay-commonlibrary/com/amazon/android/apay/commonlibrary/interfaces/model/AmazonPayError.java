/*
 * Stand-in for com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError of the Amazon
 * Pay common library (com.amazon.android.amazonpay:AmazonPayAndroidSDKCommonLibrary), which no
 * registry serves. Written from its callers: an error with a type name.
 */
package com.amazon.android.apay.commonlibrary.interfaces.model;

public class AmazonPayError extends RuntimeException {
    private final String errorType;

    public AmazonPayError(String errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public AmazonPayError(String errorType, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
