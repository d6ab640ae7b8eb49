/*
 * Handles the route fetched for a user's preferred route during ride creation. A missing route, or
 * one whose endpoints are all zero, raises an alert whose confirm action deletes the favourite
 * through FavouriteRouteDeleteListener. Otherwise the route is attached to the preferred route,
 * both are put into the bundle, and the fragment's route selection is called.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;

public final class RideCreationRouteReceiver implements GetRideRouteRetrofit.RideRouteReceiver {

    public final RideCreationFirstStepBaseFragment fragment;
    public final Bundle bundle;
    public final UserPreferredRoute preferredRoute;

    @Override
    public final void receiveRideRoute(RideRoute rideRoute) {
        // All four coordinates must be exactly 0.0 to count as no route; a route with only one
        // zero coordinate is accepted.
        if (rideRoute == null || (rideRoute.getFromLatitude() == 0.0 && rideRoute.getFromLongitude() == 0.0 && rideRoute.getToLatitude() == 0.0
                && rideRoute.getToLongitude() == 0.0)) {
            AppCompatActivity context = fragment.activity;
            QuickRideModalDialog.displayNextStepAlertDialog(context, null, context.getResources().getString(R.string.ride_route_not_found), fragment.activity.getResources().getString(R.string.ride_route_not_found_sub_text), "CONFIRM", "CANCEL", new FavouriteRouteDeleteListener(this), true, false);
        } else {
            // The bundle is filled before userSelectedRoute, which reads it under the keys
            // scheduleRoute and SELECTED_ROUTE.
            bundle.putSerializable("scheduleRoute", rideRoute);
            preferredRoute.setRideRoute(rideRoute);
            bundle.putSerializable("SELECTED_ROUTE", preferredRoute);
            fragment.userSelectedRoute(bundle);
        }
    }

    @Override
    public final void receiveRideRouteFailed() {
        // Failure is only logged; the fragment is not notified, so no route selection follows.
        Log.e(RideCreationFirstStepBaseFragment.class.getName(), "receiveRideRouteFailed");
    }

    public RideCreationRouteReceiver(RideCreationFirstStepBaseFragment fragment, Bundle bundle, UserPreferredRoute preferredRoute) {
        this.fragment = fragment;
        this.bundle = bundle;
        this.preferredRoute = preferredRoute;
    }
}
