/*
 * Receives a ride's travelled path as a string and handles it in one of two ways, chosen by mode.
 * For any nonzero mode it treats the fragment as a UserTripReportBaseFragment and looks up the
 * rider ride in the closed-rides cache. It then shows a new-route view when the detector finds a
 * non-empty route. For mode 0 it treats the fragment as a RiderTripReportNoPassengerFragment,
 * stores the path on it and passes the path to every queued receiver before emptying the queue.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.RideTravelledPathRetrofit;
import com.syvitia.quickride.androidapp.rideview.routedeviation.NewRouteFoundView;
import com.syvitia.quickride.androidapp.rideview.routedeviation.RouteTravelledPathDetector;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.HashSet;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class RideTravelledPathDispatcher implements RideTravelledPathRetrofit.RideTravelledPathReceiver{
     static final int UserTripReportFragmentMode = 1;
      public final int mode;
      /**
       * Its runtime type must match mode, or the cast below throws ClassCastException.
       */
      public final QuickRideFragment fragment;

    public RideTravelledPathDispatcher(QuickRideFragment fragment,int mode){
        this.mode = mode;
        this.fragment = fragment;
    }


    @Override
    public void receiveRideTravelledPath(String travelledPath) {
           // Mode 0 serves RiderTripReportNoPassengerFragment, every other mode UserTripReportBaseFragment
           if (this.mode != 0){
               UserTripReportBaseFragment fragment = (UserTripReportBaseFragment) this.fragment;
           int defaultValue = UserTripReportBaseFragment.DEFAULT_VALUE;
           RiderRide riderRide = MyClosedRidesCache.getClosedRidesCacheInstance(fragment.activity)
                .getRiderRide(fragment.riderRideId);
        List<Location> travelledTrace = new RouteTravelledPathDetector(riderRide,travelledPath).getTravelledRoute();
        // isNotEmpty is false for both null and empty lists, so no trace leaves the new-route
        // layout untouched.
        if (CollectionUtils.isNotEmpty(travelledTrace)){
            fragment.binding.getRoot().findViewById(R.id.new_route_found_view_lyt).setVisibility(View.VISIBLE);
            NewRouteFoundView newRouteFoundView = new NewRouteFoundView(fragment.activity,fragment.binding.getRoot(),travelledTrace,riderRide);
            newRouteFoundView.initializeDataAndViews();
        }
        }
           else {
               RiderTripReportNoPassengerFragment fragment = (RiderTripReportNoPassengerFragment) this.fragment;
               fragment.travelledPath = travelledPath;
               // The cast requires pendingTrackPathReceivers to hold a HashSet, and each receiver
               // gets the same path string.
               for (RideTravelledPathRetrofit.RideTravelledPathReceiver receiver : (HashSet<RideTravelledPathRetrofit.RideTravelledPathReceiver>) fragment.pendingTrackPathReceivers) {
                   receiver.receiveRideTravelledPath(travelledPath);
               }
               // Clearing happens after the loop, because removing entries during iteration would
               // throw ConcurrentModificationException. Each queued receiver is therefore called
               // once per delivery.
               fragment.pendingTrackPathReceivers.clear();
           }
    }
}
