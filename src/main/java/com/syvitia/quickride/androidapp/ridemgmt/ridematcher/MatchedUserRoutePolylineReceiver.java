/*
 * Receives a matched user's route polyline from GettingRoutePathPolyLineRetrofit and passes any
 * non-null result to RoutePolylineUpdater on the fragment activity's UI thread. A null polyline is
 * dropped.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.domain.model.MatchedUser;

public final class MatchedUserRoutePolylineReceiver implements GettingRoutePathPolyLineRetrofit.RoutePathPolyLineReceiver {
    public final MatchedUser user;
    public final MatchedUserRideDetailViewBaseFragment fragment;

    public MatchedUserRoutePolylineReceiver(MatchedUserRideDetailViewBaseFragment fragment, MatchedUser user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void receiveRoutePathPolyLine(final String routePathPolyLine) {
        if (routePathPolyLine != null) {
            fragment.activity.runOnUiThread(new RoutePolylineUpdater(this, routePathPolyLine));
        }
    }
}
