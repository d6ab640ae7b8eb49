/*
 * Receives the async address lookup started by TaxiCameraIdleListener and writes the formatted
 * address into the fragment's new via point. Where the address shows depends on selectedViaPoint.
 * A value of -1 means a fresh via point, so its name label is set directly. Any other value means
 * an existing list entry, so the via-point adapter is refreshed. Lookup failures and
 * name-to-coordinate results are ignored.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.LocationInfo;

public final class TaxiLocationNameCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final TaxiRouteSelectionBaseFragment fragment;

    public TaxiLocationNameCallback(TaxiRouteSelectionBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void gettingLocationNameFailed(double latitude, double longitude) {

    }

    @Override
    public final void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        fragment.newViaPoint.setAddress(locationInfo.getFormattedAddress());
        if (-1 != fragment.selectedViaPoint) {
            fragment.viaPointsAdapter.notifyDataSetChanged();
        } else {
            TextView viaPointName = fragment.rootView.findViewById(R.id.via_point_name);
            viaPointName.setText(locationInfo.getFormattedAddress());
        }
    }

    @Override
    public final void getLatLongName(String name, LocationInfo locationInfo) {

    }

    @Override
    public final void gettingLatLongNameFailed(String name) {

    }
}
