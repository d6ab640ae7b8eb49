/*
 * Receives route metrics with their route id, or the error when none could be produced.
 */
package com.syvitia.quickride.androidapp.rideview.eta;

import com.syvitia.quickride.domain.model.RouteMetrics;

public interface ETARouteMetricsCacheDataReceiver {
    void receiveDataFromCacheSucceed(RouteMetrics routeMetrics, long routeId);
    void receiveDataFromCacheFailed(Throwable error);
}
