package com.syvitia.quickride.androidapp.myrides;

import java.util.Comparator;

/**
 * Orders MyRide entries by reference time, earliest first; any other type throws.
 */
public final class RideStartTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {

        MyRide s1 = (MyRide) obj1;
        MyRide s2 = (MyRide) obj2;
        // Ascending order of start time
        return (s1.getStartTime()).compareTo(s2.getStartTime());

    }

    public static final class LatestFirst implements Comparator {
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
}
