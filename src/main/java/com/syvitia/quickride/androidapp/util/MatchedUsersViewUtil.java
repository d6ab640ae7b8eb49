/*
 * Returns the straight-line distance in meters between a ride's start point and a matched user's
 * pickup point, using android.location.Location.distanceTo. The provider strings given to the two
 * Location objects are labels only and do not affect the result.
 */
package com.syvitia.quickride.androidapp.util;

import android.location.Location;

import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;

public class MatchedUsersViewUtil {

    public static double getStartDistance(Ride ride, MatchedUser matchedUser) {
        double rideStartLatitude = ride.getStartLatitude();
        double rideStartLongitude = ride.getStartLongitude();
        double pickupLatitude = matchedUser.getPickupLocationLatitude();
        double pickupLongitude = matchedUser.getPickupLocationLongitude();
        Location rideStartLocation =new Location("My Start Location");
        rideStartLocation.setLatitude(rideStartLatitude);
        rideStartLocation.setLongitude(rideStartLongitude);
        Location pickupLocation =new Location("Passanger Pickup Location");
        pickupLocation.setLatitude(pickupLatitude);
        pickupLocation.setLongitude(pickupLongitude);
        // distanceTo returns meters as a float, widened here to double.
        return rideStartLocation.distanceTo(pickupLocation);
    }
    
    
}
