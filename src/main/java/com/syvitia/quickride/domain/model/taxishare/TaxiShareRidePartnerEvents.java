/*
 * Carries one event reported for a taxi-share ride: the ride id, an event string, the position
 * where it happened and when. It is a plain holder with a no-argument constructor and setters for
 * Jackson. Jackson ignores unknown JSON properties and reads and writes the time as formatted
 * text.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiShareRidePartnerEvents implements Serializable,Cloneable
{
    private long taxiShareRideId;
    /**
     * Any string is accepted; the class neither checks nor restricts the event value.
     */
    private String event;
    private double currentLocationLatitude;
    private double currentLocationLongitude;
    /**
     * Jackson parses and writes this as text in this order: abbreviated month name, two-digit day,
     * comma, four-digit year, then a 12-hour time with seconds and an AM/PM marker. Since hh runs
     * 01 to 12, the marker is what tells morning from afternoon. The annotation gives no timezone
     * or locale, so the mapper's settings decide them.
     */
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date lastUpdatedTime;

    public TaxiShareRidePartnerEvents() {
    }

    public TaxiShareRidePartnerEvents(long taxiShareRideId, String event, double currentLocationLatitude, double currentLocationLongitude, Date lastUpdatedTime) {
        this.taxiShareRideId = taxiShareRideId;
        this.event = event;
        this.currentLocationLatitude = currentLocationLatitude;
        this.currentLocationLongitude = currentLocationLongitude;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public double getCurrentLocationLatitude() {
        return currentLocationLatitude;
    }

    public double getCurrentLocationLongitude() {
        return currentLocationLongitude;
    }

    public String getEvent() {
        return event;
    }

    public Date getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public long getTaxiShareRideId() {
        return taxiShareRideId;
    }

    public void setCurrentLocationLatitude(double currentLocationLatitude) {
        this.currentLocationLatitude = currentLocationLatitude;
    }

    public void setCurrentLocationLongitude(double currentLocationLongitude) {
        this.currentLocationLongitude = currentLocationLongitude;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setLastUpdatedTime(Date lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setTaxiShareRideId(long taxiShareRideId) {
        this.taxiShareRideId = taxiShareRideId;
    }

    /**
     * Wraps the event in single quotes so an empty or space-padded value stays visible.
     */
    public String toString() {
        return "TaxiShareRidePartnerEvents{" +
                "taxiShareRideId=" + taxiShareRideId +
                ", event='" + event + '\'' +
                ", currentLocationLatitude=" + currentLocationLatitude +
                ", currentLocationLongitude=" + currentLocationLongitude +
                ", lastUpdatedTime=" + lastUpdatedTime +
                '}';
    }
}
