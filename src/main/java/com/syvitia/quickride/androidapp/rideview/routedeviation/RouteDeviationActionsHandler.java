/*
 * Finds who a proposed route would leave behind on a rider's ride: participants still awaiting
 * pickup, and pending invites whose pickup point lies too far from the route's overview polyline.
 * Both methods use the same test, taking the nearest point on the path and comparing the distance
 * to it with 0.02.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteDeviationActionsHandler {
    public final RiderRide ride;

    public RouteDeviationActionsHandler(RiderRide ride) {
        this.ride = ride;
    }

    /**
     * Returns an empty list when no ride detail is cached or no one is awaiting pickup; otherwise
     * the result keeps the order given by getPassengersYetToPickupInOrder.
     */
    public List<RideParticipant> getMissingPickups(RideRoute route){
        RideDetailInfo rideDetailInfo = MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoIfExist(ride.getId());
        if(rideDetailInfo==null) {
            return new ArrayList<>();
        }
        List<RideParticipant> pendingPicksups = RideViewUtils.getPassengersYetToPickupInOrder(rideDetailInfo.getRideParticipants());
        if(pendingPicksups.isEmpty()){
            return pendingPicksups;
        }
        // The capacity of 2 is only an initial size, and the list grows if more pickups are
        // missed.
        List<RideParticipant> missingPickups = new ArrayList<>(2);
        for (RideParticipant pickup : pendingPicksups){
            LatLng pickupLatLng = new LatLng(pickup.getStartPoint().getLatitude(),pickup.getStartPoint().getLongitude());
            LatLng nearestRoutePoint = LocationClientUtils.getNearestLatLongForPath(pickupLatLng, route.getOverviewPolyline());
            // When no nearest point is found for the path, the pickup counts as missed rather than
            // skipped.
            if(nearestRoutePoint==null){
                missingPickups.add(pickup);
                continue;
            }
            // a pickup farther than this from the new route is treated as missed
            double distance = LocationUtils.getDistance(pickupLatLng.latitude,pickupLatLng.longitude, nearestRoutePoint.latitude, nearestRoutePoint.longitude);
            // In the unit LocationUtils.getDistance returns, a distance of 0.015 keeps the pickup
            // and 0.03 adds it; exactly 0.02 keeps it.
            if(distance>0.02) {
                missingPickups.add(pickup);
            }
        }
        return missingPickups;
    }

    public List<RideInvite> getMissingRideInvites(RideRoute route) {
        List<RideInvite> invites = RideInviteCache.getInstanceIfExists().getPendingInvitesOfRide(ride.getId());
        // A null or empty invite list yields a fresh empty list, so this method never returns
        // null.
        if(invites == null ||invites.isEmpty()){
            return new ArrayList<>();
        }
        List<RideInvite> missingInvites = new ArrayList<>(2);
        for(RideInvite invite : invites){
            LatLng pickupLatLng = new LatLng(invite.getPickupLatitude(),invite.getPickupLongitude());
            LatLng nearestRoutePoint = LocationClientUtils.getNearestLatLongForPath(pickupLatLng, route.getOverviewPolyline());
            if(nearestRoutePoint==null){
                missingInvites.add(invite);
                continue;
            }
            double distance = LocationUtils.getDistance(pickupLatLng.latitude,pickupLatLng.longitude, nearestRoutePoint.latitude, nearestRoutePoint.longitude);
            // The threshold is the same as for pickups, so an invite is missed when its pickup is
            // more than 0.02 away.
            if(distance>0.02) {
                missingInvites.add(invite);
            }
        }
        return missingInvites;
    }
}
