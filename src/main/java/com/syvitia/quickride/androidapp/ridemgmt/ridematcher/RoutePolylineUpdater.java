/*
 * Runs on the UI thread after a matched user's route arrives. It stores the polyline on that user
 * and redraws the user's walk route and matched segment, unless the ride is missing or the
 * activity is finishing.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

public final class RoutePolylineUpdater implements Runnable {
    public final MatchedUserRoutePolylineReceiver receiver;
    public final String polyline;
    public RoutePolylineUpdater(MatchedUserRoutePolylineReceiver receiver, String polyline) {
        this.receiver = receiver;
        this.polyline = polyline;
    }
    @Override
    public void run() {
        if (receiver.user != null && receiver.fragment.currentUserRide != null && !receiver.fragment.activity.isFinishing()) {
            receiver.user.setRoutePolyline(polyline);
            receiver.fragment.drawWalkRoute(receiver.user);
            receiver.fragment.drawMatchedRouteMarkers(receiver.user);
        }
    }
}
