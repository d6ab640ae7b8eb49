/*
 * Takes a cached route-metrics result for one ride participant's location and posts it to the live
 * ride view model as the passenger ETA. On success a clone of the received metrics is posted. On
 * failure the view model's pre-start metrics for the same location are posted instead, so a
 * passenger ETA is posted either way.
 */
package com.syvitia.quickride.androidapp.rideview.viewmodel;

import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCacheDataReceiver;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RouteMetrics;

public final class AccountSupportClickListener implements ETARouteMetricsCacheDataReceiver {

    public final CarpoolLiveRideViewModel viewModel;
    /**
     * Location used only on the failure path, to fetch the pre-start metrics.
     */
    public final RideParticipantLocation location;
    public AccountSupportClickListener(CarpoolLiveRideViewModel viewModel, RideParticipantLocation location) {
        this.viewModel = viewModel;
        this.location=location;
    }

    @Override
    public void receiveDataFromCacheSucceed(RouteMetrics data, long timeTakenToOptimise) {
        RouteMetrics routeMetrics = data.clone();
        viewModel.postEta(CarpoolLiveRideViewModel.EtaType.Passenger, routeMetrics);
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable t) {
        // Fall back to the metrics computed before the rider started
        RouteMetrics routeMetrics = viewModel.getRouteMetricsForPassengerBeforeRiderStart(location);
        viewModel.postEta(CarpoolLiveRideViewModel.EtaType.Passenger,routeMetrics);
    }
}
