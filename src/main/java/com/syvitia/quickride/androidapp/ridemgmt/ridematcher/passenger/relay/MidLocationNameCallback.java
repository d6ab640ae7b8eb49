/*
 * Receives the reverse-geocoded name of a relay match's mid location and writes it into the match
 * and, if the row still shows that match, into its TextView. RelayMatchAdapter creates one per
 * lookup when the match has no address yet. Only the coordinate success callback does anything;
 * the other three callbacks are empty, so a failed lookup leaves the text as it was.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.LocationInfo;

public final class MidLocationNameCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final RelayMatchAdapter adapter;
    public final RelayRideMatch match;
    public final TextView view;

    public MidLocationNameCallback(RelayMatchAdapter adapter, RelayRideMatch match, TextView view) {
        this.adapter = adapter;
        this.match = match;
        this.view = view;
        // The view is tagged with the match so a late result can tell whether it still shows it.
        view.setTag(match);
    }

    @Override
    public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        // A result arriving after the activity is finishing is dropped, and the match is not
        // updated either.
        if (adapter.activity.isFinishing()) return;
        String midLocationAddress = locationInfo.getLocationName();
        if (midLocationAddress != null && !midLocationAddress.isEmpty()) {
            // Stored even if the view has moved on, so the next bind finds the address and skips
            // another lookup.
            this.match.setMidLocationAddress(midLocationAddress);
            // Same format as the adapter's bind: the address shortened by StringUtil with 10, 18
            // and a comma, then the time deviation in parentheses.
            String midLocDist = StringUtil.getDisplayableStringWithMinLength(this.match.getMidLocationAddress(), 10, 18, ",")
                    + " (" + StringUtil.getDateTimeString(this.match.getTimeDeviationInMins())
                    + ")";
            // Identity check against the tag; a recycled view now tagged with another match is
            // left alone.
            if (view.getTag() == this.match) {
                view.setText(midLocDist);
            }
        }
    }

    @Override
    public void getLatLongName(@NonNull String latitudeLong, @NonNull LocationInfo locationInfo) {}

    @Override
    public void gettingLatLongNameFailed(@NonNull String latitudeLong) {}

    @Override
    public void gettingLocationNameFailed(double latitude, double longitude) {}
}
