package com.syvitia.quickride.androidapp.myrides;

import java.util.Comparator;

public final class RideStartTimeComparator implements Comparator {
    /*
     * Orders rides by start time, latest first.
     */
    @Override
    public final int compare(Object first, Object second) {
        MyRide myRide = (MyRide) first;
        MyRide myRide2 = (MyRide) second;
        // Comparing second to first reverses natural order, so a 10:00 ride sorts before a 09:00
        // ride.
        return myRide2.getStartTime().compareTo(myRide.getStartTime());
    }
}
