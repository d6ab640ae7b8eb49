/*
 * Handles the routes fetched for a rider's ride and decides what the confirmation screen does
 * next. The first route is checked against the ride through RouteDeviationActionsHandler. If no
 * pickup or invite would be missed, RideRouteUpdateRetrofit saves the route, and its callback
 * marks the status "CONFIRMED" and posts a task on the UI thread. Otherwise the screen shows the
 * missing riders and invites, and the route is not saved.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RideRouteUpdateRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.List;

import unnamed.TaskRunnable;

public final class RouteDeviationConfirmReceiver implements RouteRetrofit.RouteReceiver {

    /**
     * The fragment supplies the view and activity for the result. The ride supplies the id and
     * type sent with the update.
     */
    public final RouteDeviationConfirmFragment fragment;
    public final RiderRide ride;

    public RouteDeviationConfirmReceiver(RouteDeviationConfirmFragment fragment, RiderRide ride){
        this.fragment = fragment;
        this.ride = ride;
    }

    @Override
    public void receiveRoute(List<RideRoute> rideRoutes) {
        // Expects at least one route in the list. Only the first one is checked and saved.
        RideRoute route = rideRoutes.get(0);
        RouteDeviationActionsHandler routeHandler = new RouteDeviationActionsHandler(this.ride);
        List<RideParticipant> missingPickupRiders = routeHandler.getMissingPickups(route);
        List<RideInvite> missingRideInvites = routeHandler.getMissingRideInvites(route);
        View contentView = fragment.getView();
        // A null view means the user has already left the screen, so the route is not updated.
        if(contentView == null){
            return;
        }
        // The route is saved only when both lists are empty. A single missed pickup or invite is
        // enough to show the missing-takers view instead.
        if(missingPickupRiders.isEmpty() && missingRideInvites.isEmpty()) {
            RideRouteUpdateRetrofit routeUpdateRetrofit = new RideRouteUpdateRetrofit(fragment.activity, route,
                    this.ride.getId(), this.ride.getRideType(),
                    new RideRouteUpdateRetrofit.RideRouteUpdateReceiver() {
                        @Override
                        public void updatedRideRoute(RideRoute updatedRoute) {
                            // The status is written first. The bundle then carries the ride read
                            // from MyActiveRidesCache under "RideObj", not the local field.
                            SharedPreferencesHelper.updateRouteDeviationStatus(fragment.activity, ride.getId(), "CONFIRMED");
                            Bundle args = new Bundle();
                            args.putSerializable("RideObj", MyActiveRidesCache.getRidesCacheInstance().getRiderRide(ride.getId()));
                            try {
                                // Any Throwable from posting the task is caught and only logged.
                                // The log names the activity's class, or notes null if the
                                // fragment is detached.
                                fragment.activity.runOnUiThread(new TaskRunnable(RouteDeviationConfirmReceiver.this, args, 15));
                            } catch (Throwable th) {
                                Log.e("com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationConfirmFragment", "navigateUp failed", th);
                                FragmentActivity activity = fragment.getActivity();
                                if (activity == null) {
                                    Log.e("com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationConfirmFragment", "navigateUp failed for Activity is NULL" + activity);
                                } else {
                                    Log.e("com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationConfirmFragment", "navigateUp failed for Activity " + activity.getClass().toString());
                                }
                            }
                        }
                    });
        }else{
            // Swaps the plain confirmation layout for the missing-takers layout.
            // RouteDeviationActionMissingRiderTakerView then fills it from this same content view.
            contentView.findViewById(R.id.route_deviation_confirm_view).setVisibility(View.GONE);
            contentView.findViewById(R.id.route_deviation_confirm_view_with_missing_takers).setVisibility(View.VISIBLE);
            RouteDeviationActionMissingRiderTakerView missingRiderTakerView = new
                    RouteDeviationActionMissingRiderTakerView(this.fragment, missingPickupRiders, missingRideInvites);
            missingRiderTakerView.initializeViews(contentView);
        }
    }

    @Override
    public void receiveRouteFailed(Throwable th) {

    }
}
