/*
 * Holds the values of a taxi trip bid submission: partner, taxi group, bid fare, vehicle, offer
 * id, current position and pick-up route. It can be built with the full constructor or with the
 * no-argument constructor followed by setters. Jackson takes the second path when reading JSON and
 * skips unknown properties. Lombok @ToString prints every field.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.ToString;

import java.io.Serializable;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripBidSubmitRequest implements Serializable {
    /**
     * Leaves the numeric fields at 0 and the strings at null. Jackson calls this constructor first
     * and then fills the object through the setters.
     */
    public TaxiTripBidSubmitRequest() {

    }

    /**
     * Each argument maps one to one onto a field. Latitude and longitude arrive as strings, and
     * the route id is the last argument.
     */
    public TaxiTripBidSubmitRequest(long partnerId, long taxiGroupId, double bidFare, String vehicleId, String taxiTripOfferId, String currentLat, String currentLng, long pickUpRouteId) {
        this.partnerId = partnerId;
        this.taxiGroupId = taxiGroupId;
        this.bidFare = bidFare;
        this.vehicleId = vehicleId;
        this.taxiTripOfferId = taxiTripOfferId;
        this.currentLat = currentLat;
        this.currentLng = currentLng;
        this.pickUpRouteId = pickUpRouteId;

    }
/**
 * Equals the simple class name as text and is not tied to any field.
 */
public static final String TAXI_TRIP_BID_SUBMIT_REQUEST = "TaxiTripBidSubmitRequest";
    public String getCurrentLat() {
        return currentLat;
    }

    public String getCurrentLng() {
        return currentLng;
    }

    public double getBidFare() {
        return bidFare;
    }

    public long getPartnerId() {
        return partnerId;
    }

    public long getPickUpRouteId() {
        return pickUpRouteId;
    }

    public long getTaxiGroupId() {
        return taxiGroupId;
    }

    public String getTaxiTripOfferId() {
        return taxiTripOfferId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setBidFare(double bidFare) {
        this.bidFare = bidFare;
    }

    public void setCurrentLat(String currentLat) {
        this.currentLat = currentLat;
    }

    public void setCurrentLng(String currentLng) {
        this.currentLng = currentLng;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public void setPickUpRouteId(long pickUpRouteId) {
        this.pickUpRouteId = pickUpRouteId;
    }

    public void setTaxiGroupId(long taxiGroupId) {
        this.taxiGroupId = taxiGroupId;
    }

    public void setTaxiTripOfferId(String taxiTripOfferId) {
        this.taxiTripOfferId = taxiTripOfferId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    private long partnerId;
    private long taxiGroupId;
    private double bidFare;
    private String vehicleId;
    private String taxiTripOfferId;

    /**
     * The coordinates are kept as text, and nothing in this class parses them or checks their
     * range.
     */
    private String currentLat;

    private String currentLng;

    private long pickUpRouteId;

    private static final long serialVersionUID = 6615273508677381261L;
}
