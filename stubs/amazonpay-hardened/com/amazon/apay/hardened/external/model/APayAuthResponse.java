/*
 * Stand-in for com.amazon.apay.hardened.external.model.APayAuthResponse of the Amazon Pay hardened
 * SDK (com.amazon.android.amazonpay:apay-hardened-android-sdk-sso), which no registry serves.
 * Written from the app's callers: the authorization result read from a result intent's extras.
 * The stand-in's AmazonPayManager never grants an authorization, so only an intent that a test
 * fills itself yields GRANTED.
 */
package com.amazon.apay.hardened.external.model;

import android.content.Intent;

public class APayAuthResponse {
    public static final String EXTRA_STATUS = "APAY_AUTH_STATUS";
    public static final String EXTRA_AUTH_CODE = "APAY_AUTH_CODE";
    public static final String EXTRA_CLIENT_ID = "APAY_CLIENT_ID";
    public static final String EXTRA_REDIRECT_URI = "APAY_REDIRECT_URI";

    public enum Status {
        GRANTED,
        DENIED
    }

    private final Status status;
    private final String authCode;
    private final String clientId;
    private final String redirectUri;

    public APayAuthResponse(Status status, String authCode, String clientId, String redirectUri) {
        this.status = status;
        this.authCode = authCode;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
    }

    /** The response that the intent carries, or null when it carries none. */
    public static APayAuthResponse fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_STATUS)) {
            return null;
        }
        return new APayAuthResponse(Status.valueOf(intent.getStringExtra(EXTRA_STATUS)), intent.getStringExtra(EXTRA_AUTH_CODE),
                intent.getStringExtra(EXTRA_CLIENT_ID), intent.getStringExtra(EXTRA_REDIRECT_URI));
    }

    public Status getStatus() {
        return status;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectUri() {
        return redirectUri;
    }
}
