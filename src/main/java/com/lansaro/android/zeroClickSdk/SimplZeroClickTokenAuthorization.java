package com.lansaro.android.zeroClickSdk;

/**
 * A zero-click token, or the address of the page where the user still has to verify it.
 */
public class SimplZeroClickTokenAuthorization {
    private final String zeroClickToken;
    private final String zeroClickVerificationUrl;

    public SimplZeroClickTokenAuthorization(String zeroClickToken, String zeroClickVerificationUrl) {
        this.zeroClickToken = zeroClickToken;
        this.zeroClickVerificationUrl = zeroClickVerificationUrl;
    }

    public String getZeroClickToken() {
        return zeroClickToken;
    }

    public String getZeroClickVerificationUrl() {
        return zeroClickVerificationUrl;
    }
}
