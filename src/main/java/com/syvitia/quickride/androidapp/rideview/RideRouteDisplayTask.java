/*
 * Sets 20-pixel map padding on each side, then chooses how the map shows routes. A passenger ride
 * that is Scheduled, Delayed or Started, or a rider ride with at least one passenger, shows just
 * the current user's route; any other ride calls getRoutes.
 */
package com.syvitia.quickride.androidapp.rideview;

public final class RideRouteDisplayTask implements Runnable {
    public final RideUpdateBaseFragment fragment;

    @Override
    public final void run() {
        RideUpdateBaseFragment rideUpdateBaseFragment = this.fragment;
        rideUpdateBaseFragment.googleMap.setPadding(20, 20, 20, 20);
        if ("Passenger".equalsIgnoreCase(rideUpdateBaseFragment.updateRide.getRideType())) {
            // Status matching ignores case, and a null status fails all three checks, so it leads
            // to getRoutes.
            if (!"Scheduled".equalsIgnoreCase(rideUpdateBaseFragment.updateRide.getStatus()) && !"Delayed".equalsIgnoreCase(rideUpdateBaseFragment.updateRide.getStatus()) && !"Started".equalsIgnoreCase(rideUpdateBaseFragment.updateRide.getStatus())) {
                rideUpdateBaseFragment.getRoutes();
            } else {
                RideUpdateBaseFragment.showCurrentUserRoute(rideUpdateBaseFragment);
            }
        } else if (rideUpdateBaseFragment.riderRide.getNoOfPassengers() >= 1) {
            RideUpdateBaseFragment.showCurrentUserRoute(rideUpdateBaseFragment);
        } else {
            rideUpdateBaseFragment.getRoutes();
        }
    }

    public RideRouteDisplayTask(RideUpdateBaseFragment fragment) {
        this.fragment = fragment;
    }
}
