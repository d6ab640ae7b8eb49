package com.syvitia.quickride.androidapp.ridemgmt;

import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.LocationInfo;

/**
 * Puts the looked-up address on the pending via point. It shows in the list when an existing point
 * is edited, otherwise on the pin label. Failures leave the old text.
 * Made with a RideCreationFirstStepBaseFragment, it fills the ride's start address from a
 * reverse-geocoding lookup instead.
 */
public final class LocationNameCallback
		implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
	public final CameraIdleListener listener;
	public final RideCreationFirstStepBaseFragment fragment;

	public LocationNameCallback(RideCreationFirstStepBaseFragment fragment) {
		this.listener = null;
		this.fragment = fragment;
	}

	@Override
	public final void getLatLongName(String s, LocationInfo locationInfo) {
	}

	@Override
	public final void getLocationName(double v, double v1, LocationInfo locationInfo) {
		if (fragment != null) {
			if (fragment.activity instanceof QuickRideHomeActivity ) {
				((QuickRideHomeActivity)fragment.activity).checkAndUpdatePrimaryRegionOfUser(fragment.startLatitude, fragment.startLongitude, locationInfo);
			}
			// A reply for an older start point is ignored, so a late lookup cannot overwrite a newer
			// start address.
			if (v == fragment.startLatitude && v1 == fragment.startLongitude) {
				fragment.setStartAddress(locationInfo.getFormattedAddress());
			}
			return;
		}
		listener.fragment.newViaPoint.setAddress(locationInfo.getFormattedAddress());
		if (listener.fragment.selectedViaPoint != -1) {
			listener.fragment.viaPointsAdapter.notifyDataSetChanged();
		} else {
			TextView viaPointNameTV = listener.fragment.rootView.findViewById(R.id.via_point_name);
			viaPointNameTV.setText(locationInfo.getFormattedAddress());
		}
	}

	@Override
	public final void gettingLatLongNameFailed(String s) {
	}

	@Override
	public final void gettingLocationNameFailed(double v, double v1) {
		// When the start lookup fails, the start field gets a hint instead.
		if (fragment != null) {
			fragment.setFromLocationHint();
		}
	}

	public LocationNameCallback(CameraIdleListener listener) {
		this.listener = listener;
		this.fragment = null;
	}
}
