package com.syvitia.quickride.androidapp.ridemgmt;

import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.LocationInfo;

/**
 * Puts the looked-up address on the pending via point. It shows in the list when an existing point
 * is edited, otherwise on the pin label. Failures leave the old text.
 */
public final class LocationNameCallback
		implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
	public final CameraIdleListener listener;

	@Override
	public final void getLatLongName(String s, LocationInfo locationInfo) {
	}

	@Override
	public final void getLocationName(double v, double v1, LocationInfo locationInfo) {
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
	}

	public LocationNameCallback(CameraIdleListener listener) {
		this.listener = listener;
	}
}
