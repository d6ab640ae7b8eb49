/*
 * Receives the route computed for a tentative via point. It redraws the first route on the
 * fragment's map without moving the camera and runs the loop and detour check once per new point.
 * Only when that check passes does it write newViaPoint into the fragment's wayPoints. It then
 * leaves placement mode and hands the routes to the fragment's receiveRoute for the final draw and
 * zoom.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.google.android.gms.maps.model.Marker;
import android.util.Log;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.exception.LocationServicesException;

import java.util.List;


public final class RouteSelectionCallback implements RouteRetrofit.RouteReceiver {

	public final ConfirmRouteClickListener listener;

	@Override
	public final void receiveRoute(List<RideRoute> routes) {
		// An empty or null list goes to the fragment's receiveRoute, which shows its error.
		if (routes == null || routes.isEmpty()) {
			listener.fragment.receiveRoute(routes);
			return;
		}
		// Only the first route is drawn and checked here; the whole list still goes to the
		// fragment's receiveRoute afterwards.
		RideRoute route = routes.get(0);
		// redraws the route without zooming the map to it
		try {
			listener.fragment.googleMap.clear();
			listener.fragment.addStartAndEndMarkers();
			GoogleMapUtils.drawPolyline(listener.fragment.googleMap, route.getOverviewPolyline(), R.color.white, 20, 1f, listener.fragment.activity);
			listener.fragment.routePolyline = GoogleMapUtils.drawPolyline(listener.fragment.googleMap, route.getOverviewPolyline(), R.color._252525, 12, 1f, listener.fragment.activity);
			listener.fragment.setSelectedRouteText(route);
			int i = 0;
			for (Location wayPoint : listener.fragment.wayPoints) {
				Marker marker = listener.fragment.getMarker(wayPoint, i++);
				listener.fragment.wayPointMarkers.add(marker);
			}
			listener.fragment.setViaPointsAdapter();
		} catch (Throwable t) {
			Log.e(TaxiBookingRouteSelectionBaseFragment.TAG, t.toString());
		}
		// With no route line on the map, the point is neither checked nor committed.
		if (listener.fragment.routePolyline == null) {
			return;
		}
		boolean hasError = false;
		try {
			// The flag is cleared before validating. Another confirm tap without a camera move
			// therefore commits the same point without a second check.
			if (listener.fragment.checkForLoops) {
				listener.fragment.checkForLoops = false;
				listener.fragment.validateLoopsAndAlert(routes.get(0));
			}
		} catch (LocationServicesException lse) {
			// On a loop or detour the warning and pin stay visible and wayPoints is left
			// unchanged, so the user can move the pin and confirm again.
			listener.fragment.rootView.findViewById(R.id.route_loop_detected_tv).setVisibility(View.VISIBLE);
			listener.fragment.viaPointPin.setVisibility(View.VISIBLE);
			hasError = true;
		}
		if (!hasError) {
			// Mirrors the list ConfirmRouteClickListener sent: the edited entry is replaced in
			// place, or a new one is appended.
			if (listener.fragment.selectedViaPoint != -1) {
				listener.fragment.wayPoints.remove(listener.fragment.selectedViaPoint);
				listener.fragment.wayPoints.add(listener.fragment.selectedViaPoint, listener.fragment.newViaPoint);
				listener.fragment.selectedViaPoint = -1;
			} else {
				listener.fragment.wayPoints.add(listener.fragment.newViaPoint);
			}
			listener.fragment.enableViaPointSelection(false, null);
			listener.fragment.receiveRoute(routes);
		}
	}

	@Override
	public final void receiveRouteFailed(Throwable error) {
		listener.fragment.receiveRouteFailed(error);
	}

	public RouteSelectionCallback(ConfirmRouteClickListener listener) {
		this.listener = listener;
	}
}
