/*
 * Records one finished near-by lookup: the ride origin, ride type and start time, the query
 * parameters, and the passengers and riders it returned. NearByOptions keeps these in a list and
 * asks each one, through the two match methods, whether a new query is close enough in place and
 * time to reuse its lists instead of calling the server again. Every field is final and set once
 * in the constructor.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.nearoptions;

import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.util.Date;
import java.util.List;

public class MatchOptionQueryResult {
    public final double latitude;
    public final double longitude;
    public final String rideType;
    public final Date startTime;
    public final List<MatchedPassenger> nearestMatchingPassengers;
    public final List<MatchedRider> nearestMatchingRiders;
    /**
     * Compared only by the passenger check, while riderNoOfSeats is compared only by the rider
     * check.
     */
    public final int passengerNoOfSeats;
    public final String joinedGroupRestriction;
    public final float matchPercentThreshold;
    public final int riderNoOfSeats;

    public MatchOptionQueryResult(double latitude, double longitude, String rideType, Date startTime, List<MatchedPassenger> nearestMatchingPassengers, List<MatchedRider> nearestMatchingRiders, int passengerNoOfSeats, String joinedGroupRestriction, float matchPercentThreshold, int riderNoOfSeats) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.rideType = rideType;
        this.startTime = startTime;
        this.nearestMatchingPassengers = nearestMatchingPassengers;
        this.nearestMatchingRiders = nearestMatchingRiders;
        this.passengerNoOfSeats = passengerNoOfSeats;
        this.joinedGroupRestriction = joinedGroupRestriction;
        this.matchPercentThreshold = matchPercentThreshold;
        this.riderNoOfSeats = riderNoOfSeats;
    }


    /**
     * A hit needs all of the following: a LocationUtils.getDistance result under 0.5, a start-time
     * difference under 3.0 minutes, an equal seat count, a case-insensitive equal group
     * restriction and an exactly equal float threshold. For example, a new start 2 minutes after
     * the stored one passes the time test, while 3 minutes fails it. A null joinedGroupRestriction
     * argument throws NullPointerException because equalsIgnoreCase is called on it.
     */
    public boolean doesMatchingPassengerQueryMatches(double originLat, double originLong, Date startTime, int noOfSeats, String joinedGroupRestriction, float matchPercentThreshold){
        if (LocationUtils.getDistance(originLat, originLong, this.latitude, this.longitude) < 0.5f
                && DateUtils.calculateTimeDifferenceBetweenDatesInMins(startTime, this.startTime) < 3.0
                && this.rideType.equalsIgnoreCase(this.rideType) && noOfSeats == this.passengerNoOfSeats
                && joinedGroupRestriction.equalsIgnoreCase(this.joinedGroupRestriction) && matchPercentThreshold == this.matchPercentThreshold){
            return true;
        }

        return false;
    }

    /**
     * Uses the same distance and time window as the passenger check, but only riderNoOfSeats is
     * compared. The group restriction and threshold play no part, and NearByOptions passes null
     * and 0.0f for them on rider results.
     */
    public boolean doesMatchingRiderQueryMatches(double originLat, double originLong, Date startTime, int noOfSeats){
        if (LocationUtils.getDistance(originLat, originLong, this.latitude, this.longitude) < 0.5f
                && DateUtils.calculateTimeDifferenceBetweenDatesInMins(startTime, this.startTime) < 3.0
                && this.rideType.equalsIgnoreCase(this.rideType) && noOfSeats == this.riderNoOfSeats){
            return true;
        }

        return false;
    }

    public List<MatchedPassenger> getNearestMatchingPassengers() {
        return nearestMatchingPassengers;
    }

    public List<MatchedRider> getNearestMatchingRiders() {
        return nearestMatchingRiders;
    }
}
