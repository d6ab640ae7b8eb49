/*
 * Redraws the map of a passenger's ride view to show where the passenger joins the matched rider's
 * route. It clears the map and redraws the current user's own route. When detail info for the
 * passenger ride is cached, it then draws the rider's route in grey and, over it, the part between
 * the matched user's pickup and drop points in blue, with pickup and drop markers. All input comes
 * from the fragment's fields, which must be set before the task runs.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;


public final class MatchedRouteDrawTask implements Runnable {
    public final RideUpdateBaseFragment fragment;

    @Override
    public final void run() {
        RideUpdateBaseFragment rideUpdateBaseFragment = this.fragment;
        // Clearing first removes every marker and line left by an earlier run, so repeated runs
        // don't stack drawings.
        rideUpdateBaseFragment.googleMap.clear();
        RideUpdateBaseFragment.showCurrentUserRoute(rideUpdateBaseFragment);
        // Looks up detail info for this passenger ride in the active-rides cache; without it,
        // nothing more is drawn. Its rider
        // ride supplies the grey base route drawn next, at width 6 and Z_INDEX_7.
        RideDetailInfo rideDetailInfoIfExist = MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoIfExist(rideUpdateBaseFragment.passengerRide.getRideId());
        if (rideDetailInfoIfExist == null) {
            return;
        }
        GoogleMapUtils.drawRoutePathOnMap(rideUpdateBaseFragment.googleMap, rideDetailInfoIfExist.getRiderRide().getRoutePathPolyline(), rideUpdateBaseFragment.activity, R.color._686868, 6, GoogleMapUtils.Z_INDEX_7);
        LatLng latLng = new LatLng(rideUpdateBaseFragment.matchedUser.getPickupLocationLatitude(), rideUpdateBaseFragment.matchedUser.getPickupLocationLongitude());
        LatLng latLng2 = new LatLng(rideUpdateBaseFragment.matchedUser.getDropLocationLatitude(), rideUpdateBaseFragment.matchedUser.getDropLocationLongitude());
        // The route to cut is the matched user's own polyline when that user's role is Rider or
        // RegularRider, in any letter case; for any other role it is the rider ride's route again.
        String routePolyline = (rideUpdateBaseFragment.matchedUser.getUserRole().equalsIgnoreCase("Rider") || rideUpdateBaseFragment.matchedUser.getUserRole().equalsIgnoreCase("RegularRider")) ? rideUpdateBaseFragment.matchedUser.getRoutePolyline() : rideDetailInfoIfExist.getRiderRide().getRoutePathPolyline();
        // If the polyline yields no points, the map keeps only the two routes already drawn.
        List<LatLng> latLngListForPolyline = RouteClientCache.getInstance().getLatLngListForPolyline(routePolyline);
        if (latLngListForPolyline != null && !latLngListForPolyline.isEmpty()) {
            List<LatLng> matchedRouteLatLng = LocationClientUtils.getMatchedRouteLatLng(latLng, latLng2, latLngListForPolyline);
            // A segment of fewer than 3 points draws nothing more; for example, a 2-point segment
            // leaves no markers and no blue line.
            if (!matchedRouteLatLng.isEmpty() && matchedRouteLatLng.size() >= 3) {
                // Each end gets two markers: a titled pin anchored at its bottom-left corner so it
                // stands on the point, and a centred start or end icon on the same spot.
                Marker addMarker = GoogleMapUtils.addMarker(rideUpdateBaseFragment.googleMap, latLng, false, false, BitmapDescriptorFactory.fromResource(R.drawable.pickup_icon));
                addMarker.setAnchor(0.0f, 1.0f);
                addMarker.setTitle(rideUpdateBaseFragment.activity.getResources().getString(R.string.pick_up));
                GoogleMapUtils.addMarker(rideUpdateBaseFragment.googleMap, latLng, false, false, BitmapDescriptorFactory.fromResource(R.drawable.start_icon)).setAnchor(0.5f, 0.5f);
                Marker addMarker2 = GoogleMapUtils.addMarker(rideUpdateBaseFragment.googleMap, latLng2, false, false, BitmapDescriptorFactory.fromResource(R.drawable.drop_icon));
                addMarker2.setAnchor(0.0f, 1.0f);
                addMarker2.setTitle(rideUpdateBaseFragment.activity.getResources().getString(R.string.drop));
                GoogleMapUtils.addMarker(rideUpdateBaseFragment.googleMap, latLng2, false, false, BitmapDescriptorFactory.fromResource(R.drawable.end_icon)).setAnchor(0.5f, 0.5f);
                // The blue segment is drawn 8 wide against the grey route's 6.
                GoogleMapUtils.drawRoutePathOnMap(rideUpdateBaseFragment.googleMap, matchedRouteLatLng, rideUpdateBaseFragment.activity, R.color.blue, 8, 1.0f, true);
            }
        }
    }

    public MatchedRouteDrawTask(RideUpdateBaseFragment fragment) {
        this.fragment = fragment;
    }
}
