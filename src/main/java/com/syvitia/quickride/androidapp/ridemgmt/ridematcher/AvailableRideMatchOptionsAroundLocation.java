/*
 * Declares a single callback through which a caller passes a ride, its matched passengers and
 * carpool riders, and seat, location, radius and option-count limits.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.Ride;

import java.util.List;

public interface AvailableRideMatchOptionsAroundLocation {

    void receiveNearestOptionLocations(Ride currentRideInformation, List<MatchedPassenger> matchedPassengers,List<MatchedRider> matchedCarpoolRiders,
                                       int requestedSeats, String location, float maxRadiusToSearch, int maxOptions);
}
