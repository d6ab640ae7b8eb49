package com.syvitia.quickride.androidapp.ridemgmt;

/**
 * Text helpers for ride figures shown on the ride screens.
 */
public final class RideUtils {

    private RideUtils() {
    }

    /**
     * A travel time in milliseconds as whole minutes up to 59, otherwise as hours plus leftover
     * minutes, in the style of the route screens: 45 minutes give "45 mins", 120 give "2 h", 135
     * give "2 h 15 mins". Seconds are dropped.
     */
    public static String convertMilliSecondsToTime(long milliSeconds) {
        long minutes = milliSeconds / 60000L;
        if (minutes < 60) {
            return minutes + " mins";
        }
        long leftoverMinutes = minutes % 60;
        if (leftoverMinutes == 0) {
            return (minutes / 60) + " h";
        }
        return (minutes / 60) + " h " + leftoverMinutes + " mins";
    }
}
