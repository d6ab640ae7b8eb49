/*
 * Describes a suggested taxi ride for a passenger ride. It holds the ids linking the passenger
 * ride, taxi ride group, taxi ride and taxi user, start and end addresses with coordinates, a
 * route id and path polyline, and a start time. It is filled either all at once by the full
 * constructor, or field by field through setters after the no-argument constructor, which Jackson
 * uses when reading JSON.
 */
package com.syvitia.quickride.domain.model.taxi;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped, so extra fields in a payload do not make deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiSuggestionEntity extends QuickRideEntity {

    /**
     * The ids, coordinates, route id and start time are primitives. An absent value reads as 0, so
     * a missing id cannot be told apart from an id of zero.
     */
    private long passengerRideId;
    private long taxiRideGroupId;
    private long taxiRideId;
    private long taxiUserId;
    private String startAddress;
    private double fromLat;
    private double fromLng;
    private String endAddress;

    private double toLat;
    private double toLng;
    private long routeId;
    private String routepathPolyline;
    private long rideStartTime;

    /**
     * Leaves every primitive at 0 and both address strings and the polyline null until setters or
     * Jackson fill them.
     */
    public TaxiSuggestionEntity() {
    }

    /**
     * Takes thirteen arguments in field order. The four leading longs share a type, as do the
     * coordinate doubles, so swapping two of them compiles without complaint.
     */
    public TaxiSuggestionEntity(long passengerRideId, long taxiRideGroupId, long taxiRideId, long taxiUserId, String startAddress, double fromLat, double fromLng, String endAddress, double toLat, double toLng, long routeId, String routepathPolyline, long rideStartTime) {
        this.passengerRideId = passengerRideId;
        this.taxiRideGroupId = taxiRideGroupId;
        this.taxiRideId = taxiRideId;
        this.taxiUserId = taxiUserId;
        this.startAddress = startAddress;
        this.fromLat = fromLat;
        this.fromLng = fromLng;
        this.endAddress = endAddress;
        this.toLat = toLat;
        this.toLng = toLng;
        this.routeId = routeId;
        this.routepathPolyline = routepathPolyline;
        this.rideStartTime = rideStartTime;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public double getFromLat() {
        return fromLat;
    }

    public double getFromLng() {
        return fromLng;
    }

    public long getPassengerRideId() {
        return passengerRideId;
    }

    public long getRideStartTime() {
        return rideStartTime;
    }

    public long getRouteId() {
        return routeId;
    }

    /**
     * Returned exactly as stored; nothing in this class decodes or checks it.
     */
    public String getRoutepathPolyline() {
        return routepathPolyline;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public long getTaxiRideGroupId() {
        return taxiRideGroupId;
    }

    public long getTaxiRideId() {
        return taxiRideId;
    }

    public long getTaxiUserId() {
        return taxiUserId;
    }

    public double getToLat() {
        return toLat;
    }

    public double getToLng() {
        return toLng;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setFromLat(double fromLat) {
        this.fromLat = fromLat;
    }

    public void setFromLng(double fromLng) {
        this.fromLng = fromLng;
    }

    public void setPassengerRideId(long passengerRideId) {
        this.passengerRideId = passengerRideId;
    }

    public void setRideStartTime(long rideStartTime) {
        this.rideStartTime = rideStartTime;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public void setRoutepathPolyline(String routepathPolyline) {
        this.routepathPolyline = routepathPolyline;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setTaxiRideGroupId(long taxiRideGroupId) {
        this.taxiRideGroupId = taxiRideGroupId;
    }

    public void setTaxiRideId(long taxiRideId) {
        this.taxiRideId = taxiRideId;
    }

    public void setTaxiUserId(long taxiUserId) {
        this.taxiUserId = taxiUserId;
    }

    public void setToLat(double toLat) {
        this.toLat = toLat;
    }

    public void setToLng(double toLng) {
        this.toLng = toLng;
    }

}
