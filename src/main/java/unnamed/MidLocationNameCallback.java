/*
 * Receives a reverse geocoding result for a relay match's mid point. When the name is not empty,
 * it stores the name on the match. It also shows a shortened form with the time deviation in the
 * TextView, but only while that match is still selected. The failure callbacks and the lat-long
 * name callback do nothing.
 */
package unnamed;

import android.widget.TextView;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.MatchedRelayRideDetailsViewFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.LocationInfo;

public final class MidLocationNameCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final MatchedRelayRideDetailsViewFragment fragment;
    public final RelayRideMatch match;
    public final TextView view;

    public MidLocationNameCallback(
            MatchedRelayRideDetailsViewFragment fragment,
            RelayRideMatch match,
            TextView view) {
        this.fragment = fragment;
        this.match = match;
        this.view = view;
    }

    @Override
    public void gettingLocationNameFailed(double lat, double longi) {
    }

    @Override
    public void getLocationName(double lat, double longi, LocationInfo locationinfo) {
        // Once the hosting activity is finishing, a late lookup neither changes the match nor
        // touches the view.
        if (fragment.activity.isFinishing()) return;
        String location = locationinfo.getLocationName();
        if (location != null && !location.isEmpty()) {
            // The name is stored even when the match is no longer selected.
            match.setMidLocationAddress(location);
            // StringUtil shortens the address, given 10, 18 and ',' as arguments. The deviation
            // text then follows in parentheses after a space.
            String value = StringUtil.getDisplayableStringWithMinLength(match.getMidLocationAddress(), 10, 18, ",") + " (" +
                    StringUtil.getDateTimeString(match.getTimeDeviationInMins()) + ")";
            // The screen may have moved on to another match since the lookup started.
            if (match == fragment.selectedMatch) {
                view.setText(value);
            }
        }
    }

    @Override
    public void gettingLatLongNameFailed(String latLng) {
    }

    @Override
    public void getLatLongName(String latLang, LocationInfo locationinfo) {
    }
}
