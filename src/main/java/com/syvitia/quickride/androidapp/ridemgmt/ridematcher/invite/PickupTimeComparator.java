/*
 * Orders matched users by pickup time, ascending or descending as fixed at construction. For rider
 * rides, a user's passenger reach time to pickup replaces the pickup time when it is present.
 * Otherwise, or when the fragment has no ride, the pickup time is used.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;

import java.util.Comparator;
import java.util.Date;

public final class PickupTimeComparator implements Comparator {
    public final InviteMatchedUsersFragment fragment;
    public final boolean ascending;

    @Override
    public int compare(Object o1, Object o2) {
        MatchedUser user1 = (MatchedUser) o1;
        MatchedUser user2 = (MatchedUser) o2;
        // For a rider ride, the passenger's reach time to pickup is used when known
        Date time1 = user1.getPickupTime();
        Ride ride = fragment.ride;
        if (ride != null && "Rider".equalsIgnoreCase(ride.getRideType()) && user1.getPassengerReachTimeToPickup() != null) {
            time1 = user1.getPassengerReachTimeToPickup();
        }
        Date time2 = user2.getPickupTime();
        if (ride != null && "Rider".equalsIgnoreCase(ride.getRideType()) && user2.getPassengerReachTimeToPickup() != null) {
            time2 = user2.getPassengerReachTimeToPickup();
        }
        // Both resolved times must be non-null, since compareTo is called on one and given the
        // other. Descending order comes from swapping the operands rather than negating the
        // result.
        if (ascending)
            return time1.compareTo(time2);
        else
            return time2.compareTo(time1);
    }


    public PickupTimeComparator(InviteMatchedUsersFragment inviteMatchedUsersFragment, boolean ascending) {
        this.ascending = ascending;
        fragment = inviteMatchedUsersFragment;
    }
}
