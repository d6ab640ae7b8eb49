/*
 * Orders matched users by straight-line distance from the fragment's ride start to each user's
 * pickup point, farthest first. The ride start is read from the fragment on every comparison.
 * Elements must be MatchedUser objects or the casts throw.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.location.Location;

import com.syvitia.quickride.domain.model.MatchedUser;

import java.util.Comparator;

public final class PickupDistanceComparator implements Comparator {
    public final InviteMatchedUsersFragment fragment;

    @Override
    public int compare(Object o1, Object o2) {
        MatchedUser user1 = (MatchedUser) o1;
        MatchedUser user2 = (MatchedUser) o2;
        double startLatitude = fragment.ride.getStartLatitude();
        double startLongitude = fragment.ride.getStartLongitude();
        double pickupLocationLatitude = user1.getPickupLocationLatitude();
        double pickupLocationLongitude = user1.getPickupLocationLongitude();
        Location myLocation = new Location("My Start Point");
        myLocation.setLatitude(startLatitude);
        myLocation.setLongitude(startLongitude);
        Location passengerLocation = new Location("Pickup Point");
        passengerLocation.setLatitude(pickupLocationLatitude);
        passengerLocation.setLongitude(pickupLocationLongitude);
        // distance1 is measured to the first user's pickup point. distance is measured to the
        // second user's pickup point.
        Double distance1 = (double) myLocation.distanceTo(passengerLocation);
        double secondPickupLatitude = user2.getPickupLocationLatitude();
        double secondPickupLongitude = user2.getPickupLocationLongitude();
        Location prospectiveRider = new Location("Start Point");
        prospectiveRider.setLatitude(secondPickupLatitude);
        prospectiveRider.setLongitude(secondPickupLongitude);
        // distanceTo returns meters as a float, widened here to double. Both distances use
        // myLocation as the origin.
        Double distance = (double) myLocation.distanceTo(prospectiveRider);

        // Comparing the second distance to the first reverses natural order. With user1 at 2000 m
        // and user2 at 500 m the result is negative, so user1 sorts ahead.
        return Double.valueOf(distance).compareTo(distance1);
    }

    public PickupDistanceComparator(InviteMatchedUsersFragment inviteMatchedUsersFragment) {
        fragment = inviteMatchedUsersFragment;
    }

}
