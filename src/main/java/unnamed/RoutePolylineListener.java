/*
 * Draws the taxi ride group's route on the map of a MatchedTaxiPassengerDetailViewFragment once
 * passenger details arrive. The route polyline is turned into a list of points by RouteClientCache
 * and handed to GoogleMapUtilsv2 with the fragment's map and activity.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerDetailViewFragment;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class RoutePolylineListener implements TaxiTripListener {
    public final MatchedTaxiPassengerDetailViewFragment fragment;

    /**
     * Failures are ignored, so the map is simply left without a route.
     */
    @Override
    public final void failed(Throwable th) {
    }

    public RoutePolylineListener(MatchedTaxiPassengerDetailViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        // Details, ride group and polyline are each null-checked first, so incomplete data skips
        // drawing.
        if (taxiRidePassengerDetails != null && taxiRidePassengerDetails.getTaxiRideGroup() != null && taxiRidePassengerDetails.getTaxiRideGroup().getRoutePolyline() != null) {
            List<LatLng> routeLatLngs = RouteClientCache.getInstance().getLatLngListForPolyline(taxiRidePassengerDetails.getTaxiRideGroup().getRoutePolyline());
            // A null or empty point list also draws nothing.
            if (routeLatLngs != null && !routeLatLngs.isEmpty()) {
                GoogleMapUtilsv2.drawRoutePathOnMap(this.fragment.map, routeLatLngs, this.fragment.activity, R.color.black, 8, 1.0f, true);
            }
        }
    }
}
