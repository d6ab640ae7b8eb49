/*
 * Mutable holder for a ride id, a user id and a flag marking a taxi-pool ride. The fields are
 * public and also have getters and setters. Values are stored exactly as given, with no checks on
 * ids.
 */
package com.syvitia.quickride.androidapp.taxipool;

public class ShareRideDetails {

    public long rideId;

    public long userId;

    public boolean isTaxiPoolRide;

    public ShareRideDetails(long rideId,long userId, boolean isTaxiPoolRide) {
        this.rideId = rideId;
        this.userId = userId;
        this.isTaxiPoolRide = isTaxiPoolRide;
    }

    public long getRideId() {
        return rideId;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isTaxiPoolRide() {
        return isTaxiPoolRide;
    }

    public void setRideId(long rideId) {
        this.rideId = rideId;
    }

    public void setTaxiPoolRide(boolean taxiPoolRide) {
        isTaxiPoolRide = taxiPoolRide;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
