/*
 * Answers near-by passenger and rider lookups for a ride, first from queryResults and otherwise by
 * starting a server request that gets this object as its receiver. When a response arrives,
 * receiveNearestOptionLocations caches it, but only while the session status is "User", and
 * forwards it to optionsReceiver. That field is shared and is overwritten each time a request is
 * started, so responses are delivered to whichever receiver was registered last.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.nearoptions;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.AvailableRideMatchOptionsAroundLocation;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.NearByMatchingPassengerOptionsGettingRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.NearByMatchingRiderOptionsGettingRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.Ride;

import java.util.ArrayList;
import java.util.List;

public class NearByOptions implements AvailableRideMatchOptionsAroundLocation {
    /**
     * The 3 is only the initial capacity. Each stored response is appended, and nothing in this
     * class removes entries, so the search scans from the oldest entry to the newest.
     */
    public final ArrayList<MatchOptionQueryResult> queryResults = new ArrayList<>(3);
    public AvailableRideMatchOptionsAroundLocation optionsReceiver;

    /**
     * Uses the first cached entry whose passenger query matches and hands its list on with riders
     * null and rider seats 0, so no request is made. If that entry's passenger list is itself
     * null, the loop has already stopped and the request goes out anyway.
     */
    public void getNearestPassengerOptions(Ride ride, int passengerNoOfSeats, float matchPercentThreshold, String joinedGroupRestriction, AvailableRideMatchOptionsAroundLocation optionsReceiver) {
        List<MatchedPassenger> nearestMatchingPassengers = null;

        for(MatchOptionQueryResult queryResult : queryResults){
            if (queryResult.doesMatchingPassengerQueryMatches(ride.getStartLatitude(), ride.getStartLongitude(), ride.getStartTime(),
                    passengerNoOfSeats, joinedGroupRestriction, matchPercentThreshold)){
                nearestMatchingPassengers = queryResult.getNearestMatchingPassengers();
                break;
            }
        }
        if(nearestMatchingPassengers != null){
            // On a cache hit with a null receiver the method simply returns, and the stored
            // optionsReceiver is left as it was.
            if(optionsReceiver != null) {
                optionsReceiver.receiveNearestOptionLocations(ride, nearestMatchingPassengers, null,
                        passengerNoOfSeats, joinedGroupRestriction, matchPercentThreshold, 0);
            }
            return;
        }

        // Must be set before the request starts, because the callback reads this field to forward
        // the result.
        this.optionsReceiver = optionsReceiver;
        new NearByMatchingPassengerOptionsGettingRetrofit(ride, passengerNoOfSeats, matchPercentThreshold, joinedGroupRestriction, this);

    }

    /**
     * This is the rider counterpart: only origin, start time and seat count decide a hit, and a
     * hit is forwarded with passengers null, restriction null and threshold 0.0f.
     */
    public void getNearestRiderOptions(Ride ride, int riderNoOfSeats, AvailableRideMatchOptionsAroundLocation optionsReceiver) {
        List<MatchedRider> nearestMatchingRiders = null;

        for(MatchOptionQueryResult queryResult : queryResults){
            if (queryResult.doesMatchingRiderQueryMatches(ride.getStartLatitude(), ride.getStartLongitude(), ride.getStartTime(),
                    riderNoOfSeats)){
                nearestMatchingRiders = queryResult.getNearestMatchingRiders();
                break;
            }
        }
        if(nearestMatchingRiders != null){
            if(optionsReceiver != null) {
                optionsReceiver.receiveNearestOptionLocations(ride, null, nearestMatchingRiders,
                        0, null, 0.0f, riderNoOfSeats);
            }
            return;
        }

        this.optionsReceiver = optionsReceiver;
        new NearByMatchingRiderOptionsGettingRetrofit(ride, riderNoOfSeats, this);

    }

    @Override
    public void receiveNearestOptionLocations(Ride ride, List<MatchedPassenger> matchingPassengers, List<MatchedRider> matchingRiders, int passengerNoOfSeats, String joinedGroupRestriction, float matchPercentThreshold, int riderNoOfSeats) {
        // The constant is placed first, so a null session status gives false instead of throwing.
        // When the status is not "User", the result is still forwarded but is never reused.
        if("User".equalsIgnoreCase(SessionManager.getInstance().getCurrentSessionStatus())){
            queryResults.add(new MatchOptionQueryResult(ride.getStartLatitude(), ride.getStartLongitude(), ride.getRideType(), ride.getStartTime(), matchingPassengers, matchingRiders,
                    passengerNoOfSeats, joinedGroupRestriction, matchPercentThreshold, riderNoOfSeats));
        }
        if (optionsReceiver != null) {
            optionsReceiver.receiveNearestOptionLocations(ride, matchingPassengers, matchingRiders, passengerNoOfSeats,
                    joinedGroupRestriction, matchPercentThreshold, riderNoOfSeats);
        }
    }

}
