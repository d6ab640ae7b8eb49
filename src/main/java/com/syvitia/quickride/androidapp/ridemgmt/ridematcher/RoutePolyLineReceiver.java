/*
 * Receives the route polyline fetched for one matched user. On the UI thread it stores the
 * polyline on that user, pushes the user into the fragment's view model and redraws the routes on
 * the map. A null polyline is ignored.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.domain.model.MatchedUser;

public final class RoutePolyLineReceiver implements GettingRoutePathPolyLineRetrofit.RoutePathPolyLineReceiver {
    public final MatchedUserSharedRideDetailViewBaseFragment fragment;
    public final MatchedUser matchedUser;

    public RoutePolyLineReceiver(MatchedUserSharedRideDetailViewBaseFragment fragment, MatchedUser matchedUser) {
        this.fragment = fragment;
        this.matchedUser = matchedUser;
    }

    @Override
    public final void receiveRoutePathPolyLine(String routePolyline) {
        if (routePolyline != null) {
            // runOnUiThread runs the block at once when already on the UI thread and posts it
            // otherwise, so the view model and map are only touched there.
            fragment.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // These checks run inside the runnable, so they reflect state at run time. The
                    // update is dropped if the current ride is gone or the activity is finishing.
                    if (matchedUser != null && fragment.binding.getViewmodel().getCurrentUserRide() != null
                            && !fragment.activity.isFinishing()) {
                        matchedUser.setRoutePolyline(routePolyline);
                        fragment.binding.getViewmodel().setMatchedUserInfo(matchedUser);
                        // Without a map the polyline is still stored and the view model updated;
                        // only drawing is skipped. The user's own routes are drawn before the
                        // matched route and markers.
                        if (fragment.googleMap != null) {
                            fragment.drawUserRoutes(matchedUser);
                            fragment.drawMatchedRouteAndMarkers(matchedUser);
                        }
                    }
                }
            });
        }
    }
}
