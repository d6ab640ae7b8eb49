/*
 * Turns the path a rider actually travelled, given as an encoded polyline, into at most ten via
 * locations that lie off the ride's planned route. The constructor decodes the path once.
 * getTravelledRoute keeps the decoded points that are more than 0.2 from the planned route or its
 * endpoints, then thins them to at most ten. It returns null when nothing is left, or when every
 * kept point lies within 0.1 of the user's preferred route, so the result names only a genuinely
 * new path.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.util.LocationUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RouteTravelledPathDetector {
    public final RiderRide ride;
    public final List<LatLng> travelledPath;

    public RouteTravelledPathDetector(RiderRide ride, String travelledPath) {
        this.ride = ride;
        this.travelledPath = LocationUtils.decodePoly(travelledPath);
    }

    public List<Location> getTravelledRoute() {
        // A decoded path of two or fewer points gives null, so at least three points are needed.
        if(ride == null || travelledPath == null || travelledPath.size() <= 2){
            return null;
        }
        List<Location> travelledRoute = new ArrayList<>();
        List<com.google.android.gms.maps.model.LatLng> mapLatLngs = RouteClientCache.getInstance().getLatLngListForPolyline(ride.getRoutePathPolyline());
        // The start and end are added to the planned points, so travelled points near either end
        // also count as on route.
        mapLatLngs.add(new com.google.android.gms.maps.model.LatLng(ride.getStartLatitude(), ride.getStartLongitude()));
        mapLatLngs.add(new com.google.android.gms.maps.model.LatLng(ride.getEndLatitude(), ride.getEndLongitude()));
        for(LatLng latLng : travelledPath){
            com.google.android.gms.maps.model.LatLng travelledLatLng = new com.google.android.gms.maps.model.LatLng(latLng.getLatitude(), latLng.getLongitude());
            com.google.android.gms.maps.model.LatLng closestMarker = LocationClientUtils.getNearestLatLongForPath(travelledLatLng, mapLatLngs);
            if (closestMarker != null) {
                double distance = LocationUtils.getDistance(latLng.getLatitude(), latLng.getLongitude(), closestMarker.latitude, closestMarker.longitude);
                // Only points strictly farther than 0.2 from the planned route are kept as
                // off-route.
                if (distance > 0.2) {
                    travelledRoute.add(new Location(latLng.getLatitude(), latLng.getLongitude(), null));
                }
            }
        }

        // Thinning samples every gap-th point, rounding gap up when the remainder is over 5. For
        // 23 points, gap is 2 and indices 0..18 give 10 points. For 17 points, the remainder 7
        // raises gap to 2 and indices 0..16 give 9 points.
        if(travelledRoute.size() > 10){
            List<Location> filteredRoute = new ArrayList<>();
            int gap = travelledRoute.size() / 10;
            if(travelledRoute.size() % 10 > 5){
                gap += 1;
            }
            for (int i = 0; i < travelledRoute.size(); i++) {
                if ((i % gap) == 0) {
                    filteredRoute.add(travelledRoute.get(i));
                }
                // The cap stops at ten; with 11 points, gap is 1 and only indices 0 to 9 are kept.
                if (filteredRoute.size() == 10) {
                    break;
                }
            }
            travelledRoute = filteredRoute;
        }

        if(travelledRoute.isEmpty()){
            return null;
        }

        // A path lying entirely along the user's preferred route is not reported
        UserPreferredRoute userPreferredRoute = UserDataCache.getCacheInstance().getUserPreferredRoute(ride);
        // Without a preferred route that has both waypoints and an overview polyline, there is
        // nothing to compare against, so the off-route points are returned as they are.
        if(userPreferredRoute == null || userPreferredRoute.getRideRoute() == null || StringUtils.isBlank(userPreferredRoute.getRideRoute().getWaypoints())
                || StringUtils.isBlank(userPreferredRoute.getRideRoute().getOverviewPolyline())){
            return travelledRoute;
        }

        String preferredRoutePolyline = userPreferredRoute.getRideRoute().getOverviewPolyline();
        for(Location latLng : travelledRoute){
            com.google.android.gms.maps.model.LatLng travelledLatLng = new com.google.android.gms.maps.model.LatLng(latLng.getLatitude(), latLng.getLongitude());
            com.google.android.gms.maps.model.LatLng closestMarker = LocationClientUtils.getNearestLatLongForPath(travelledLatLng, preferredRoutePolyline);
            // A single point that cannot be matched, or that lies more than 0.1 from the preferred
            // route, makes the whole list count as new.
            if (closestMarker == null) {
                return travelledRoute;
            }
            double distance = LocationUtils.getDistance(travelledLatLng.latitude, travelledLatLng.longitude, closestMarker.latitude, closestMarker.longitude);
            if (distance > 0.1) {
                return travelledRoute;
            }
        }
        // Every kept point lies on the preferred route, so there is no new path to report.
        return null;
    }
}
