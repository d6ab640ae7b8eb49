/*
 * One listener object serves a taxi live ride fragment for live data, map marker clicks and
 * date-time selection. Each callback acts through the fragment's binding view model or map. A new
 * date updates the trip's pickup time, and a click on the pickup marker opens the pickup point
 * editor.
 */
package unnamed;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/*
    Combination of several listeners of TaxiLiveRideFragment.
    In onLiveDataValue, mode 2 refreshes the passenger details from cache,
    any other mode handles route metrics.
 */
public final class TaxiLiveRideListener implements ValueConsumer, GoogleMap.OnMarkerClickListener, DateTimePicker.OnDateTimeSetListener {
    public final TaxiLiveRideFragment fragment;
    /**
     * Only onLiveDataValue reads this; the marker and date-time callbacks behave the same for
     * every mode.
     */
    public final int mode ;

    public TaxiLiveRideListener(TaxiLiveRideFragment fragment,int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onLiveDataValue(Object value) {
        switch (mode){
            case 2:
                final Map map = (Map) value;
                fragment.binding.getViewmodel().getTaxiRidePassengerDetailsFromCache();
                break;
            default:
                final RouteMetrics metrics = (RouteMetrics) value;
                // Map updates are skipped until the fragment's map is set, and the cast metrics
                // value is not passed to these calls.
                if (fragment.map != null) {
                    fragment.updatePickupMarker();
                    fragment.showETAToPassenger();
                    fragment.zoomToRoute();
                }
                break;

        }

    }

    /**
     * Sends only the new time in milliseconds to updateTrip, with null and 0 for the other
     * arguments.
     */
    @Override
    public void DateTimeSet(Date date) {
        //update trip only if pickup time changed
        if (date.getTime() != fragment.binding.getViewmodel().getTaxiRidePassenger().getPickupTimeMs())
            fragment.binding.getViewmodel().updateTrip(null, null, date.getTime(), null, 0d);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only a marker whose snippet is Pickup, ignoring case, is handled; returning false for
        // other markers leaves the map's default click behavior in place.
        if ("Pickup".equalsIgnoreCase(marker.getSnippet())) {
            final TaxiRidePassenger passenger = fragment.binding.getViewmodel().getTaxiRidePassenger();
            UserPreferredPickupDrop userPrefLocation = new UserPreferredPickupDrop();
            userPrefLocation.setUserId(passenger.getUserId());
            userPrefLocation.setLatitude(passenger.getStartLat());
            userPrefLocation.setLongitude(passenger.getStartLng());
            userPrefLocation.setType(UserPreferredPickupDrop.TYPE_PICKUP);
            // A null or empty pickup note is left unset.
            if (StringUtils.isNotEmpty(passenger.getPickupNote()))
                userPrefLocation.setNote(passenger.getPickupNote());

            Bundle bundle = new Bundle();
            bundle.putSerializable("USER_PREFERRED_PICKUP_DROP", userPrefLocation);
            bundle.putString("riderPath", fragment.binding.getViewmodel().getTaxiRidePassenger().getRoutePolyline());

            // The bundle carries the preferred pickup location and the route polyline to the
            // navigation target.
            fragment.navigate(R.id.action_global_rideViewPickupOrDropPointUpdateFragment, bundle, 211);
            return true;
        } else {
            return false;
        }
    }

}
