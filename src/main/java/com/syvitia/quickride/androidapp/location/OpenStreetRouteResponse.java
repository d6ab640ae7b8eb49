/*
 * Holds a routing reply read by Jackson, which skips unknown JSON properties: a code, a message
 * and a list of routes whose distance, duration and geometry stay strings. The Throwable
 * constructor lets a failed request come back as the same type with only the throwable set, so
 * callers can check getThrowable before reading routes.
 */
package com.syvitia.quickride.androidapp.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties (ignoreUnknown = true)
public class OpenStreetRouteResponse implements Serializable {

    private String code;
    private String message;
    // Null when the reply had no routes array or the object came from the Throwable constructor.
    private List<Routes> routes;
    // Not a reply field; set through the Throwable constructor or setter to carry a failure.
    private Throwable throwable;

    public OpenStreetRouteResponse() {
    }

    public OpenStreetRouteResponse(Throwable throwable) {
        this.throwable = throwable;
    }

    @JsonIgnoreProperties (ignoreUnknown = true)
    public static class Routes implements Serializable {
        private String distance;
        private String duration;
        // Kept in the form received; nothing here decodes it.
        private String geometry;

        public String getDistance() {
            return distance;
        }

        public String getDuration() {
            return duration;
        }

        public String getGeometry() {
            return geometry;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setGeometry(String geometry) {
            this.geometry = geometry;
        }
    }

    public String getCode() {
        return code;
    }

    public List<Routes> getRoutes() {
        return routes;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRoutes(List<Routes> routes) {
        this.routes = routes;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        // Includes message, though no getter exposes it.
        return "OpenStreetRouteResponse{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", routes=" + routes +
                ", throwable=" + throwable +
                '}';
    }
}
