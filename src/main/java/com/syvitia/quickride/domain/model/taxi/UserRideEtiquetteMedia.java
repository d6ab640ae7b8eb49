/*
 * Holds one ride-etiquette media entry as a mutable bean that JSON binders and Java serialization
 * can fill and copy. Each getter returns exactly what its setter stored, and toString lists every
 * field for logs.
 */
package com.syvitia.quickride.domain.model.taxi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON keys are skipped instead of failing Jackson deserialization, so extra keys in a
 * payload leave this object unaffected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRideEtiquetteMedia implements Serializable {

    /**
     * These are the two recognised mediaType values, but setMediaType does not check against them,
     * so any string, or null, can be stored.
     */
    public static final String MEDIA_TYPE_IMAGE = "IMAGE";
    public static final String MEDIA_TYPE_VIDEO = "VIDEO";
    private static final long serialVersionUID = -3133767760011930114L;
    private String bigMediaUrl;
    /**
     * Primitive, so it reads 0 when the id key is absent from the JSON.
     */
    private int id;
    private String mediaType;
    private String rideType;
    private String smallMediaUrl;

    public String getBigMediaUrl() {
        return bigMediaUrl;
    }

    public int getId() {
        return id;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getRideType() {
        return rideType;
    }

    public String getSmallMediaUrl() {
        return smallMediaUrl;
    }

    public void setBigMediaUrl(String bigMediaUrl) {
        this.bigMediaUrl = bigMediaUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public void setSmallMediaUrl(String smallMediaUrl) {
        this.smallMediaUrl = smallMediaUrl;
    }

    @Override
    public String toString() {
        return "UserRideEtiquetteMedia(id=" + getId() + ", rideType=" + getRideType() + ", smallMediaUrl=" + getSmallMediaUrl() + ", bigMediaUrl=" + getBigMediaUrl() + ", mediaType=" + getMediaType() + ")";
    }
}
