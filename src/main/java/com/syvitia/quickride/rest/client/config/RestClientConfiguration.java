/*
 * Mutable holder for a client's connect and read timeouts in milliseconds and a JWT token. The
 * constructor sets both timeouts to 0, the value openConnection2 reads as "use the three-minute
 * default"; the token stays null until it is set. Fields are public as well as reachable through
 * the accessors.
 */
package com.syvitia.quickride.rest.client.config;

public class RestClientConfiguration {
    public long connectionTimeOutInMS;
    public long socketTimeOutInMS;
    public String jwtToken;

    public RestClientConfiguration() {
        this.connectionTimeOutInMS = 0;
        this.socketTimeOutInMS = 0;
    }

    public long getConnectionTimeOutInMS() {
        return connectionTimeOutInMS;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public long getSocketTimeOutInMS() {
        return socketTimeOutInMS;
    }

    public void setConnectionTimeOutInMS(long connectionTimeOutInMS) {
        this.connectionTimeOutInMS = connectionTimeOutInMS;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public void setSocketTimeOutInMS(long socketTimeOutInMS) {
        this.socketTimeOutInMS = socketTimeOutInMS;
    }
}
