/*
 * Carries every value needed to join a passenger to a rider's ride in one Serializable object:
 * ride and user ids, pickup and drop addresses, coordinates and times, seats, points, fare, match
 * percentages and invitation details. The constructor fills every field except
 * restClientException, which stays null until setRestClientException is called. All fields are
 * public and also have plain getters and setters. None of them validate a value or check one field
 * against another.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.rest.client.RestClientException;

import java.io.Serializable;
import java.util.Date;

/**
 * Java serialization of an instance also writes the referenced Ride, Dates and exception, so those
 * objects must be serializable at runtime.
 */
public class JoinPassengerToRiderRideData implements Serializable {
    /**
     * The calling user's own ride, kept alongside the separate rider and passenger ride ids.
     */
    public Ride currentUserRide;
    public long riderRideId;
    public long riderId;
    public long passengerRideId;
    public long passengerId;
    /**
     * Ride type of this join; rideInvitationRideType is stored separately and is not derived from
     * it.
     */
    public String rideType;
    public String pickupAddress;
    public double pickupLatitude;
    public double pickupLongitude;
    /**
     * pickupTime and pickTimeInMs are independent fields, so setting one does not update the
     * other; the same holds for dropTime and dropTimeInMs.
     */
    public Date pickupTime;
    public String dropAddress;
    public double dropLatitude;
    public double dropLongitude;
    public Date dropTime;
    /**
     * Stored as given; no unit or range is checked.
     */
    public double matchingDistance;
    public double points;
    /**
     * Not checked for zero or negative values.
     */
    public int noOfSeats;
    public long rideInvitationId;
    /**
     * fareChange is a separate flag; nothing here sets it from newFare or the other way round.
     */
    public double newFare;
    public boolean fareChange;
    /**
     * Only stored here; any recalculation of pickup and drop times is left to the code that reads
     * this object.
     */
    public boolean recalculatePickupDropTime;
    public long pickTimeInMs;
    public long dropTimeInMs;
    /**
     * Kept as ints, so the percentages have no fractional part.
     */
    public int matchPercentageForPassenger;
    public int matchPercentageForRider;
    public String rideInvitationRideType;
    public boolean moderator;
    /**
     * Not a constructor parameter; it holds a REST failure attached after construction and is null
     * otherwise.
     */
    public RestClientException restClientException;

    /**
     * Parameter order differs from field order: rideType is the fifth argument and passengerId the
     * sixth, so callers must follow this list, not the field list. References are stored as given,
     * so later changes to a passed Date or Ride show up here, and null values are accepted.
     */
    public JoinPassengerToRiderRideData(Ride currentUserRide, long riderRideId, long riderId, long passengerRideId, String rideType,
                                        long passengerId, String pickupAddress, double pickupLatitude, double pickupLongitude,
                                        Date pickupTime, String dropAddress, double dropLatitude, double dropLongitude,
                                        Date dropTime, double matchingDistance, double points, int noOfSeats,
                                        long rideInvitationId, double newFare, boolean fareChange,
                                        boolean recalculatePickupDropTime, long pickTimeInMs, long dropTimeInMs, int matchPercentageForPassenger,
                                        int matchPercentageForRider, String rideInvitationRideType, boolean moderator) {
        this.currentUserRide = currentUserRide;
        this.riderRideId = riderRideId;
        this.riderId = riderId;
        this.passengerRideId = passengerRideId;
        this.passengerId = passengerId;
        this.rideType = rideType;
        this.pickupAddress = pickupAddress;
        this.pickupLatitude = pickupLatitude;
        this.pickupLongitude = pickupLongitude;
        this.pickupTime = pickupTime;
        this.dropAddress = dropAddress;
        this.dropLatitude = dropLatitude;
        this.dropLongitude = dropLongitude;
        this.dropTime = dropTime;
        this.matchingDistance = matchingDistance;
        this.points = points;
        this.noOfSeats = noOfSeats;
        this.rideInvitationId = rideInvitationId;
        this.newFare = newFare;
        this.fareChange = fareChange;
        this.recalculatePickupDropTime = recalculatePickupDropTime;
        this.pickTimeInMs = pickTimeInMs;
        this.dropTimeInMs = dropTimeInMs;
        this.matchPercentageForPassenger = matchPercentageForPassenger;
        this.matchPercentageForRider = matchPercentageForRider;
        this.rideInvitationRideType = rideInvitationRideType;
        this.moderator = moderator;
    }

    public Ride getCurrentUserRide() {
        return currentUserRide;
    }

    public long getRiderRideId() {
        return riderRideId;
    }

    public long getRiderId() {
        return riderId;
    }

    public long getPassengerRideId() {
        return passengerRideId;
    }

    public String getRideType() {
        return rideType;
    }

    public long getPassengerId() {
        return passengerId;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public double getPickupLatitude() {
        return pickupLatitude;
    }

    public double getPickupLongitude() {
        return pickupLongitude;
    }

    public Date getPickupTime() {
        return pickupTime;
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public double getDropLatitude() {
        return dropLatitude;
    }

    public double getDropLongitude() {
        return dropLongitude;
    }

    public Date getDropTime() {
        return dropTime;
    }

    public double getMatchingDistance() {
        return matchingDistance;
    }

    public double getPoints() {
        return points;
    }

    public int getNoOfSeats() {
        return noOfSeats;
    }

    public long getRideInvitationId() {
        return rideInvitationId;
    }

    public double getNewFare() {
        return newFare;
    }

    public boolean isFareChange() {
        return fareChange;
    }

    public boolean isRecalculatePickupDropTime() {
        return recalculatePickupDropTime;
    }

    public long getPickTimeInMs() {
        return pickTimeInMs;
    }

    public long getDropTimeInMs() {
        return dropTimeInMs;
    }

    public int getMatchPercentageForPassenger() {
        return matchPercentageForPassenger;
    }

    public int getMatchPercentageForRider() {
        return matchPercentageForRider;
    }

    public String getRideInvitationRideType() {
        return rideInvitationRideType;
    }

    /**
     * Named getModerator rather than isModerator; it returns the moderator flag unchanged.
     */
    public boolean getModerator() {
        return moderator;
    }

    public void setCurrentUserRide(Ride currentUserRide) {
        this.currentUserRide = currentUserRide;
    }

    public void setRiderRideId(long riderRideId) {
        this.riderRideId = riderRideId;
    }

    public void setRiderId(long riderId) {
        this.riderId = riderId;
    }

    public void setPassengerRideId(long passengerRideId) {
        this.passengerRideId = passengerRideId;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public void setPassengerId(long passengerId) {
        this.passengerId = passengerId;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupLatitude(double pickupLatitude) {
        this.pickupLatitude = pickupLatitude;
    }

    public void setPickupLongitude(double pickupLongitude) {
        this.pickupLongitude = pickupLongitude;
    }

    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setDropAddress(String dropAddress) {
        this.dropAddress = dropAddress;
    }

    public void setDropLatitude(double dropLatitude) {
        this.dropLatitude = dropLatitude;
    }

    public void setDropLongitude(double dropLongitude) {
        this.dropLongitude = dropLongitude;
    }

    public void setDropTime(Date dropTime) {
        this.dropTime = dropTime;
    }

    public void setMatchingDistance(double matchingDistance) {
        this.matchingDistance = matchingDistance;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public void setNoOfSeats(int noOfSeats) {
        this.noOfSeats = noOfSeats;
    }

    public void setRideInvitationId(long rideInvitationId) {
        this.rideInvitationId = rideInvitationId;
    }

    public void setNewFare(double newFare) {
        this.newFare = newFare;
    }

    public void setFareChange(boolean fareChange) {
        this.fareChange = fareChange;
    }

    public void setRecalculatePickupDropTime(boolean recalculatePickupDropTime) {
        this.recalculatePickupDropTime = recalculatePickupDropTime;
    }

    public void setPickTimeInMs(long pickTimeInMs) {
        this.pickTimeInMs = pickTimeInMs;
    }

    public void setDropTimeInMs(long dropTimeInMs) {
        this.dropTimeInMs = dropTimeInMs;
    }

    public void setMatchPercentageForPassenger(int matchPercentageForPassenger) {
        this.matchPercentageForPassenger = matchPercentageForPassenger;
    }

    public void setMatchPercentageForRider(int matchPercentageForRider) {
        this.matchPercentageForRider = matchPercentageForRider;
    }

    public void setRideInvitationRideType(String rideInvitationRideType) {
        this.rideInvitationRideType = rideInvitationRideType;
    }

    public void setModerator(boolean moderator) {
        this.moderator = moderator;
    }

    /**
     * Null unless setRestClientException has been called, since the constructor never sets it.
     */
    public RestClientException getRestClientException() {
        return restClientException;
    }

    /**
     * Attaches a REST error to this object; no other field changes.
     */
    public void setRestClientException(RestClientException restClientException) {
        this.restClientException = restClientException;
    }

}
