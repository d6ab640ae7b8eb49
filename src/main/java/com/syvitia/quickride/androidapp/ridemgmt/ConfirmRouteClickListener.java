/*
 * Handles taps on the fragment's single action button, whose label picks the action. With
 * confirm_point it asks for a route that includes the pending via point; otherwise it saves the
 * current route.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.Location;

import java.util.ArrayList;
import java.util.List;

public final class ConfirmRouteClickListener implements View.OnClickListener {

	public final TaxiBookingRouteSelectionBaseFragment fragment;

	@Override
	public final void onClick(View v) {
		if (fragment.activity.getResources().getString(R.string.confirm_point).equalsIgnoreCase(fragment.saveRouteTextView.getText().toString())) {
			fragment.rootView.findViewById(R.id.route_loop_detected_tv).setVisibility(View.GONE);
			// Works on a copy, so the fragment's wayPoints change only after
			// RouteSelectionCallback accepts the new route. For example, with selectedViaPoint 1
			// the copy has its second entry replaced, and with -1 the point is appended.
			final List<Location> wayPointsToPass = new ArrayList<>(fragment.wayPoints);
			if (fragment.selectedViaPoint != -1) {
				wayPointsToPass.remove(fragment.selectedViaPoint);
				wayPointsToPass.add(fragment.selectedViaPoint, fragment.newViaPoint);
			} else {
				wayPointsToPass.add(fragment.newViaPoint);
			}
			fragment.getRoutes(new RouteSelectionCallback(this), wayPointsToPass);
		} else {
			// Flags that the save dialog came from this button, so cancelling it only closes the
			// dialog instead of leaving the screen.
			fragment.isSaveButtonClicked = true;
			if (fragment.userPreferredRoute == null) {
				fragment.saveRouteSelected();
			} else {
				fragment.saveCustomizedRoute(fragment.userPreferredRoute.getRouteName());
			}
		}
	}

	public ConfirmRouteClickListener(TaxiBookingRouteSelectionBaseFragment fragment) {
		this.fragment = fragment;
	}
}
