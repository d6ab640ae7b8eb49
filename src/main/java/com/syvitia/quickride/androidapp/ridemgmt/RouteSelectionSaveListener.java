/*
 * Forwards the result of saving a route to a route-selection fragment. A saved route's RideRoute
 * is passed to the fragment's navigate-up helper. A failure is shown through the shared error
 * processing only while the fragment still has a ride and its activity is not finishing.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.util.Log;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;

public final class RouteSelectionSaveListener implements SaveRouteRetrofit.SaveRouteListener {
    public final RouteSelectionBaseFragment fragment;

    public RouteSelectionSaveListener(RouteSelectionBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void routeSaved(UserPreferredRoute userPreferredRoute) {
        try {
            final RideRoute rideRoute = userPreferredRoute.getRideRoute();
            RouteSelectionBaseFragment.navigateUpWithRoute(fragment, rideRoute);
        } catch (Throwable throwable) {
            // Any error while navigating is only logged under the fragment's class name and is not
            // rethrown.
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.RouteSelectionBaseFragment", throwable.toString());
        }
    }

    @Override
    public final void routeSaveFailed(Throwable t) {
        if (null != fragment.ride && !fragment.activity.isFinishing()) {
            ErrorProcessUtil.processException(fragment.activity, t, false, null);
        }
    }
}
