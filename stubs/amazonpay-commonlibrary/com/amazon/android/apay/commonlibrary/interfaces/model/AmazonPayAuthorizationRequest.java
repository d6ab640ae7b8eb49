/*
 * Stand-in for com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayAuthorizationRequest
 * of the Amazon Pay common library (com.amazon.android.amazonpay:AmazonPayAndroidSDKCommonLibrary),
 * which no registry serves. Written from its callers: what an authorization is asked with.
 */
package com.amazon.android.apay.commonlibrary.interfaces.model;

import java.util.List;

public class AmazonPayAuthorizationRequest {
    private final String clientId;
    private final String codeChallenge;
    private final List<String> additionalAuthScopes;

    public AmazonPayAuthorizationRequest(String clientId, String codeChallenge, List<String> additionalAuthScopes) {
        this.clientId = clientId;
        this.codeChallenge = codeChallenge;
        this.additionalAuthScopes = additionalAuthScopes;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCodeChallenge() {
        return codeChallenge;
    }

    public List<String> getAdditionalAuthScopes() {
        return additionalAuthScopes;
    }
}
