/*
 * Sorts rides earliest start first. Both rides need a non-null start time, and equal times compare
 * as 0, so Collections.sort keeps their input order.
 */
package com.syvitia.quickride.androidapp.regularride.Dialog;

import com.syvitia.quickride.domain.model.Ride;

import java.util.Comparator;
import java.util.Date;

/*Implementation of Comparator to sort based on time*/
public final class RideStartTimeComparator implements Comparator<Ride> {

    @Override
    public int compare(Ride firstRide, Ride secondRide)
    {
        Date b = secondRide.getStartTime();
        Date a = firstRide.getStartTime();
        return a.compareTo(b);
    }
}
