/*
 * Wires the new-route-found panel for a ride. When there is no ride the panel is hidden. Otherwise
 * the rider can save the given via-point locations as the default route, or fetch a route through
 * them and open CheckNewRouteFoundFragment to inspect it. The ride and the location list come from
 * the constructor and are shared by both buttons.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.List;

public class NewRouteFoundView {

    public final RiderRide ride;
    public final AppCompatActivity activity;
    public final View view;
    public final List<Location> locations;

    public NewRouteFoundView(AppCompatActivity activity, View view, List<Location> locations,@Nullable RiderRide ride) {
            this.locations = locations;
            this.ride = ride;
            this.activity = activity;
            this.view = view;
    }

    public void initializeDataAndViews(){
        // A null ride hides the whole panel and leaves both buttons without listeners, so
        // checkNewRoute must not be called in that case.
        if(ride==null){
            view.findViewById(R.id.new_route_found_view_lyt).setVisibility(View.GONE);
            return;
        }
        Button setDefaultButton = view.findViewById(R.id.new_route_set_default_button);
        // The callback passed in returns to the previous screen through onBackPressed.
        setDefaultButton.setOnClickListener(clickedView-> new SaveNewRouteActionsHandler(ride,activity::onBackPressed).setDefaultRoute(locations));
        TextView checkRouteButton = view.findViewById(R.id.check_route_button);
        checkRouteButton.setOnClickListener(checkNewRouteClicked->checkNewRoute());
    }

    public void checkNewRoute() {
        // Asks the route cache for a route from the ride's start to its end through locations,
        // passing along a string built from the ride type; the result arrives later in the
        // receiver.
        MyRoutesCache.getInstance().getUserRoute(ride.getId(),"Android.App."+ride.getRideType() + ".CustomRoute.RouteTravelledView",ride.getStartLatitude(),ride.getStartLongitude(),ride.getEndLatitude(),ride.getEndLongitude(),locations,true, QuickRideApplication.getInstance().getCurrentActivity(),true, new RouteRetrofit.RouteReceiver() {
            @Override
            public void receiveRoute(List<RideRoute> rideRoutes) {
                Bundle bundle = new Bundle();
                // Only the first returned route is shown, and the activity must be a
                // QuickRideHomeActivity for the cast below.
                bundle.putSerializable(CheckNewRouteFoundFragment.FLD_NEW_ROUTE,rideRoutes.get(0));
                bundle.putSerializable(CheckNewRouteFoundFragment.FLD_RIDE,ride);
                ((QuickRideHomeActivity)activity).navigate(R.id.action_global_checkNewRouteFoundFragment,bundle);
            }

            @Override
            public void receiveRouteFailed(Throwable error) {
                // Failures go to ErrorProcessUtil and no navigation happens.
                ErrorProcessUtil.processException(activity,error,false,null);
            }
        });
    }
}
