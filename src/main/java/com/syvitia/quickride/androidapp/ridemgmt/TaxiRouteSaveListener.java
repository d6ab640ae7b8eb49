/*
 * Passes the outcome of a route save back to the taxi booking route screen. A saved route's
 * RideRoute is sent as the fragment's result. A failure is shown through the shared error
 * processing only while the fragment has a ride and its activity is not finishing.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.util.Log;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;

public final class TaxiRouteSaveListener implements SaveRouteRetrofit.SaveRouteListener {
    public final TaxiBookingRouteSelectionBaseFragment fragment;

    public TaxiRouteSaveListener(TaxiBookingRouteSelectionBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void routeSaved(UserPreferredRoute userPreferredRoute) {
        try {
            final RideRoute rideRoute = userPreferredRoute.getRideRoute();
            fragment.sendResult(rideRoute);
        } catch (Throwable throwable) {
            // Errors while sending the result are only logged and are not rethrown.
            Log.e(TaxiBookingRouteSelectionBaseFragment.TAG, throwable.toString());
        }
    }

    @Override
    public final void routeSaveFailed(Throwable t) {
        if (null != fragment.ride && !fragment.activity.isFinishing()) {
            ErrorProcessUtil.processException(fragment.activity, t, false, null);
        }
    }
}
