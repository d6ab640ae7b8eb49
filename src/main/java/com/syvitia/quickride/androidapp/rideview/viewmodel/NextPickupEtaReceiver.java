/*
 * Takes a cached route-metrics result for the next pickup. On success it posts a clone of the
 * metrics to the live ride view model under the next-pickup ETA type. On failure it only logs the
 * error, tagged with the view model's class name, and posts nothing.
 */
package com.syvitia.quickride.androidapp.rideview.viewmodel;

import android.util.Log;

import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCacheDataReceiver;
import com.syvitia.quickride.domain.model.RouteMetrics;

public final class NextPickupEtaReceiver implements ETARouteMetricsCacheDataReceiver {

    public final CarpoolLiveRideViewModel viewModel;

    public NextPickupEtaReceiver(CarpoolLiveRideViewModel viewModel) {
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
