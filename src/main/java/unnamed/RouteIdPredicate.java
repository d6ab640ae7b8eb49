package unnamed;

import com.syvitia.quickride.domain.model.RideRoute;

import org.apache.commons.collections4.Predicate;

/**
 * Matches the ride route with the given route id.
 */
public final class RouteIdPredicate implements Predicate<RideRoute> {
    public final long routeId;

    public RouteIdPredicate(long routeId) {
        this.routeId = routeId;
    }

    @Override
    public boolean evaluate(RideRoute route) {
        return route != null && route.getRouteId() == routeId;
    }
}
