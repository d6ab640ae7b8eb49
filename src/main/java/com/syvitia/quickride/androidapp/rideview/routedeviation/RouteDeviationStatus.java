/*
 * Values stored per ride for the user's decision on a detected deviation.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

public class RouteDeviationStatus {
    public static final String CONFIRMED = "CONFIRMED";
    public static final String CANCELLED = "CANCELLED";
}
