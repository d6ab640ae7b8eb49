/*
 * Receives a JSON authorization reply with a token, a schema text and a lifetime in minutes.
 * ignoreUnknown drops any other fields. Unlike its neighbours, it neither extends QuickRideEntity
 * nor implements Serializable.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SmsPortalAuthorizationResponse {

    private String token;

    private String schema;

    /**
     * A primitive long, so a reply with this key missing reads as 0 minutes.
     */
    private long expiresInMinutes;

    public long getExpiresInMinutes() {
        return expiresInMinutes;
    }

    public String getSchema() {
        return schema;
    }

    public String getToken() {
        return token;
    }

    public void setExpiresInMinutes(long expiresInMinutes) {
        this.expiresInMinutes = expiresInMinutes;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
