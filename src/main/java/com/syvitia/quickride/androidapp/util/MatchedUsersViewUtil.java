package com.syvitia.quickride.androidapp.util;

import android.location.Location;

import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;

public class MatchedUsersViewUtil {

    /**
     * Straight-line distance in metres from the ride start to the matched user's pickup, computed
     * by Location.distanceTo. The provider names are only labels.
     */
    public static double getStartDistance(Ride ride, MatchedUser user2) {
        double startLat1 = ride.getStartLatitude();
        double startLong1 = ride.getStartLongitude();
        double startLat2 = user2.getPickupLocationLatitude();
        double startLong2 = user2.getPickupLocationLongitude();
        Location startLoc1 =new Location("My Start Location");
        startLoc1.setLatitude(startLat1);
        startLoc1.setLongitude(startLong1);
        Location startLoc2 =new Location("Passanger Pickup Location");
        startLoc2.setLatitude(startLat2);
        startLoc2.setLongitude(startLong2);
        return startLoc1.distanceTo(startLoc2);
    }
    
    
}
