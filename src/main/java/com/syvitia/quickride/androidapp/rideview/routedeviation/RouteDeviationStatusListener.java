/*
 * Callback that receives RouteDeviationDetector's yes/no deviation verdict.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

public interface RouteDeviationStatusListener {
    void routeDeviated(boolean routeDeviation);
}
