/*
 * Reacts each time the map camera stops while a via point is being placed. It takes the camera
 * centre as the pending via point and turns the confirm button on or off according to zoom. It
 * then starts an address lookup, and LocationNameCallback writes the answer back onto that same
 * point. All the state it reads and writes lives on the owning fragment.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.google.android.gms.maps.GoogleMap;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.Location;
import com.google.android.gms.maps.model.LatLng;

import unnamed.ErrorLogger;

public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {

	public final TaxiBookingRouteSelectionBaseFragment fragment;
	public final GoogleMap map;

	@Override
	public final void onCameraIdle() {
		// The button label doubles as the mode flag. Any label other than confirm_point means no
		// point is being placed, so camera moves are ignored.
		if (!fragment.activity.getString(R.string.confirm_point).equalsIgnoreCase(fragment.saveRouteTextView.getText().toString())) {
			return;
		}
		// Below zoom 18 the centre is not taken as a point. The warning shows and newViaPoint
		// keeps its last value.
		if (map.getCameraPosition().zoom < 18) {
			fragment.rootView.findViewById(R.id.map_zoom_warning_tv).setVisibility(View.VISIBLE);
			ErrorLogger.setCardBackgroundColor(fragment.activity, R.color._C9C9C9, fragment.saveRouteCardView);
			fragment.saveRouteCardView.setOnClickListener(fragment.confirmRouteAndPointClickListener);
			return;
		}
		fragment.rootView.findViewById(R.id.map_zoom_warning_tv).setVisibility(View.GONE);
		ErrorLogger.setCardBackgroundColor(fragment.activity, R.color._00B557, fragment.saveRouteCardView);
		fragment.saveRouteCardView.setOnClickListener(fragment.confirmRouteAndPointClickListener);
		final LatLng centerLatLng = map.getCameraPosition().target;
		if (fragment.newViaPoint == null) {
			fragment.newViaPoint = new Location();
		}
		fragment.newViaPoint.setLatitude(centerLatLng.latitude);
		fragment.newViaPoint.setLongitude(centerLatLng.longitude);
		// Marks the point as new, so the next route RouteSelectionCallback receives is checked for
		// loops.
		fragment.checkForLoops = true;
		FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.locationname.RouteSelection",
																			  centerLatLng.latitude,
																			  centerLatLng.longitude,
																			  fragment.activity,
																			  new LocationNameCallback(this));
	}

	public CameraIdleListener(TaxiBookingRouteSelectionBaseFragment fragment,
					   GoogleMap map) {
		this.fragment = fragment;
		this.map = map;
	}
}
