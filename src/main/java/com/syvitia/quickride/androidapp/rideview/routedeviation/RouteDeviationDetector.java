/*
 * Decides whether the logged-in rider has left the planned route of their own started ride and
 * reports the answer to a listener synchronously. It reports false unless all of these hold: the
 * ride and location are present, both belong to the logged-in user, the ride status is "Started",
 * and no CONFIRMED or CANCELLED decision is stored for the ride. With all of them met, it then
 * needs the nearest point on the ride's polyline to be more than 0.5 away.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;

public class RouteDeviationDetector {
    public final RiderRide ride;
    public final RideParticipantLocation participantLocation;

    public RouteDeviationDetector(RiderRide ride, RideParticipantLocation participantLocation){
        this.ride = ride;
        this.participantLocation = participantLocation;
    }

    /**
     * Every path calls the listener exactly once, before returning.
     */
    public void isRouteDeviated(RouteDeviationStatusListener listener){
        if(ride == null || participantLocation == null){
            listener.routeDeviated(false);
            return;
        }
        if(ride.getUserId() != UserDataCache.getLoggedInUserUserId()){
            listener.routeDeviated(false);
            return;
        }
        if(participantLocation.getUserId() != UserDataCache.getLoggedInUserUserId()){
            listener.routeDeviated(false);
            return;
        }
        if(!"Started".equalsIgnoreCase(ride.getStatus())){
            listener.routeDeviated(false);
            return;
        }
        String status = SharedPreferencesHelper.getRouteDeviationStatus(ride.getId(), QuickRideApplication.getInstance());
        // Once the user has confirmed or cancelled a deviation for this ride, they are not asked
        // again. This check uses case-sensitive equals.
        if(status != null && (status.equals(RouteDeviationStatus.CANCELLED) || status.equals(RouteDeviationStatus.CONFIRMED))){
            listener.routeDeviated(false);
            return;
        }

        LatLng latLng = new LatLng(participantLocation.getLatitude(), participantLocation.getLongitude());
        LatLng closestMarker = LocationClientUtils.getNearestLatLongForPath(latLng, ride.getRoutePathPolyline());
        // When no nearest route point is found, the result is no deviation.
        if(closestMarker == null){
            listener.routeDeviated(false);
            return;
        }

        double distance = LocationUtils.getDistance(latLng.latitude, latLng.longitude, closestMarker.latitude, closestMarker.longitude);
        // The limit is inclusive: a distance of exactly 0.5 is on route, while 0.51 counts as
        // deviated.
        if(distance <= 0.5){
            listener.routeDeviated(false);
        }else{
            listener.routeDeviated(true);
        }
    }
}
