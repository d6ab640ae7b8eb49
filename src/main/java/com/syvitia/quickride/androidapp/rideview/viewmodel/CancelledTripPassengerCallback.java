/*
 * Takes a cached route-metrics result and, on success, posts a clone of it to the live ride view
 * model as the next-pickup ETA. On failure it only logs the error, tagged with the view model's
 * class name, and posts nothing to the view model.
 */
package com.syvitia.quickride.androidapp.rideview.viewmodel;

import android.util.Log;

import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCacheDataReceiver;
import com.syvitia.quickride.domain.model.RouteMetrics;

public final class CancelledTripPassengerCallback implements ETARouteMetricsCacheDataReceiver {

    public final CarpoolLiveRideViewModel viewModel;

    public CancelledTripPassengerCallback(CarpoolLiveRideViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void receiveDataFromCacheSucceed(RouteMetrics data, long timeTakenToOptimise) {
        RouteMetrics routeMetrics = data.clone();
        viewModel.postEta(CarpoolLiveRideViewModel.EtaType.NextPickup, routeMetrics);
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable t) {
        Log.e(CarpoolLiveRideViewModel.class.getName(), "receiveETAForSinglePickupAndDropFailed ", t);
    }
}
