/*
 * Records one search as a mutable bean of fourteen properties, each a plain getter and setter
 * pair, with a toString that lists them in declaration order. Jackson builds it from JSON,
 * skipping unknown properties, and it is Java serializable. The fare details are kept as an opaque
 * String rather than a typed object, and nothing here parses or checks that text.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@SuppressWarnings("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutstationTaxiSearchLogDetails implements Serializable {
    /**
     * Holds the same text as the userId property name, letting other code refer to that property
     * by constant; renaming the field or its accessors without updating this would make the two
     * differ.
     */
    public static final String FLD_USER_ID = "userId";
    /**
     * Ids and times are primitive longs, so an absent value reads as 0 rather than null.
     */
    private long id;
    private long userId;
    private String journeyType;
    private String startAddress;
    /**
     * Coordinates are stored exactly as given, with no range check on latitude or longitude.
     */
    private double startLat;
    private double startLng;
    private String endAddress;
    private double endLat;
    private double endLng;
    private long startTimeMs;
    private long endTimeMs;
    private long routeId;
    private String fareDetails;
    private long creationTimeMs;

    public long getCreationTimeMs() {
        return creationTimeMs;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public long getEndTimeMs() {
        return endTimeMs;
    }

    public String getFareDetails() {
        return fareDetails;
    }

    public long getId() {
        return id;
    }

    public String getJourneyType() {
        return journeyType;
    }

    public long getRouteId() {
        return routeId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public long getUserId() {
        return userId;
    }

    public void setCreationTimeMs(long creationTimeMs) {
        this.creationTimeMs = creationTimeMs;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public void setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    public void setFareDetails(String fareDetails) {
        this.fareDetails = fareDetails;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJourneyType(String journeyType) {
        this.journeyType = journeyType;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public void setStartTimeMs(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints every property via its getter; null strings print as null, so a new instance
        // shows journeyType=null and startLat=0.0.
        return "OutstationTaxiSearchLogDetails(id=" + this.getId() + ", userId=" + this.getUserId() + ", journeyType=" + this.getJourneyType() + ", startAddress=" + this.getStartAddress() + ", startLat=" + this.getStartLat() + ", startLng=" + this.getStartLng() + ", endAddress=" + this.getEndAddress() + ", endLat=" + this.getEndLat() + ", endLng=" + this.getEndLng() + ", startTimeMs=" + this.getStartTimeMs() + ", endTimeMs=" + this.getEndTimeMs() + ", routeId=" + this.getRouteId() + ", fareDetails=" + this.getFareDetails() + ", creationTimeMs=" + this.getCreationTimeMs() + ")";
    }
}
