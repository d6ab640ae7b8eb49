/*
 * Orders MyRide entries by getStartTime: the outer comparator sorts ascending and LatestFirst
 * reverses it. Both are raw Comparators, so they throw ClassCastException on non-MyRide elements
 * and NullPointerException on null start times.
 */
package com.syvitia.quickride.androidapp.myrides;

import java.util.Comparator;

public final class RideStartTimeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {

        MyRide firstRide = (MyRide) first;
        MyRide secondRide = (MyRide) second;
        // Ascending order of start time
        return (firstRide.getStartTime()).compareTo(secondRide.getStartTime());

    }

    public static final class LatestFirst implements Comparator {
        /*
         * Orders rides by start time, latest first.
         */
        @Override
        public final int compare(Object first, Object second) {
            MyRide firstRide = (MyRide) first;
            MyRide secondRide = (MyRide) second;
            return secondRide.getStartTime().compareTo(firstRide.getStartTime());
        }
    }
}
