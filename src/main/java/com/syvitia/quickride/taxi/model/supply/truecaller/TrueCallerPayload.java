/*
 * A plain serializable holder for four strings: a payload, a signature, the name of a signature
 * algorithm and an access token. Frameworks can use the no-argument constructor and setters, and
 * callers can fill everything at once through the four-argument constructor.
 */
package com.syvitia.quickride.taxi.model.supply.truecaller;

import java.io.Serializable;

public class TrueCallerPayload implements Serializable {
    private static final long serialVersionUID = 1759615677566778518L;

    private String payload;
    private String signature;
    private String signatureAlgo;
    private String accessToken;

    public TrueCallerPayload() {}

    /**
     * Stores the four arguments exactly as given. No field is checked, so a null or empty value
     * passes straight through to the getters.
     */
    public TrueCallerPayload(String payload, String signature, String signatureAlgo, String accessToken) {
        this.payload = payload;
        this.signature = signature;
        this.signatureAlgo = signatureAlgo;
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
    public String getPayload() {
        return payload;
    }
    public String getSignature() {
        return signature;
    }
    public String getSignatureAlgo() {
        return signatureAlgo;
    }
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    public void setPayload(String payload) {
        this.payload = payload;
    }
    public void setSignature(String signature) {
        this.signature = signature;
    }
    public void setSignatureAlgo(String signatureAlgo) {
        this.signatureAlgo = signatureAlgo;
    }
}
