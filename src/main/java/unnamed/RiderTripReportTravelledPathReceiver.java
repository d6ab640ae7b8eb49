/*
 * Receives a rider's travelled path as a string and derives the travelled route from it against
 * the fragment's rider ride. If a route comes back and the fragment still has a view binding, it
 * reveals the new-route-found layout and fills it from that route.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.RiderTripReportNoPassengerFragment;
import com.syvitia.quickride.androidapp.myrides.cache.RideTravelledPathRetrofit;
import com.syvitia.quickride.androidapp.rideview.routedeviation.NewRouteFoundView;
import com.syvitia.quickride.androidapp.rideview.routedeviation.RouteTravelledPathDetector;
import com.syvitia.quickride.domain.model.Location;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class RiderTripReportTravelledPathReceiver implements RideTravelledPathRetrofit.RideTravelledPathReceiver {
    public final RiderTripReportNoPassengerFragment fragment;

    public RiderTripReportTravelledPathReceiver(RiderTripReportNoPassengerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void receiveRideTravelledPath(String rideTravelledPath) {
        RiderTripReportNoPassengerFragment riderTripReportFragment = this.fragment;
        // The detector is built from the rider ride and the raw path string; its travelled route
        // decides whether anything is shown.
        RouteTravelledPathDetector routeTravelledPathDetector = new RouteTravelledPathDetector(riderTripReportFragment.riderRide, rideTravelledPath);
        List<Location> route = routeTravelledPathDetector.getTravelledRoute();
        // isNotEmpty treats both null and empty as no route; the binding check skips all view work
        // when the fragment has no binding.
        if (CollectionUtils.isNotEmpty(route) && riderTripReportFragment.binding != null) {
            View newRouteFoundLayout = riderTripReportFragment.binding.getRoot().findViewById(R.id.new_route_found_view_lyt);
            // The layout is made visible before NewRouteFoundView is built on the same root view
            // and initialised.
            newRouteFoundLayout.setVisibility(View.VISIBLE);
            NewRouteFoundView newRouteFoundView = new NewRouteFoundView(riderTripReportFragment.activity,riderTripReportFragment.binding.getRoot(),route, riderTripReportFragment.riderRide);
            newRouteFoundView.initializeDataAndViews();
        }
    }
}
