package unnamed;

import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreen1;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCacheDataReceiver;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RouteMetrics;

public final class EtaCacheReceiver implements ETARouteMetricsCacheDataReceiver {
    public final CurrentRideScreen1 screen;
    public final RideParticipant participant;

    public EtaCacheReceiver(CurrentRideScreen1 screen, RideParticipant participant) {
        this.screen = screen;
        this.participant = participant;
    }

    @Override
    public final void receiveDataFromCacheSucceed(RouteMetrics routeMetrics, long timestamp) {
        // Results are kept per ride id, so a newer result for a ride replaces the older one.
        // invalidate then redraws with it; a result that changes nothing shown (a cached answer
        // given while the template is built) draws nothing again.
        RouteMetrics old = (RouteMetrics) this.screen.routeMetricsByRideId.put(this.participant.getRideId(), routeMetrics);
        if (old == null || routeMetrics == null || old.getRouteDistance() != routeMetrics.getRouteDistance()
                || old.getJourneyDurationInTraffic() != routeMetrics.getJourneyDurationInTraffic()) this.screen.invalidate();
    }

    /**
     * Cache failures are ignored, and whatever metrics were stored before stay in place.
     */
    @Override
    public final void receiveDataFromCacheFailed(Throwable throwable) {
    }
}
