/*
 * Handles the server response to saving a ride route for SaveRouteRetrofit, and shares state with
 * it through its public fields. On success it dismisses the progress dialog. It then either stamps
 * the saved route id onto the existing preferred route and updates it, or builds a new preferred
 * route for the session's user from the stored coordinates, locations and name and saves that.
 * Errors from the request, or from that follow-up work, go to the retrofit's save-route listener.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.result.QRServiceResult;

public final class RouteSaveCallback extends CallbackWrapperRx<QRServiceResult> {
    public final SaveRouteRetrofit retrofit;

    public RouteSaveCallback(SaveRouteRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        // The dialog is dismissed before the follow-up work, so it closes even if that work
        // throws.
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            UserPreferredRoute userPreferredRoute = retrofit.userPreferredRoute;
            if (userPreferredRoute != null) {
                // existing preferred route: attach the saved route and update it
                userPreferredRoute.setRouteId(retrofit.rideRoute.getRouteId());
                retrofit.updateUserPreferredRoute();
            } else {
                // The new route is stored on the retrofit before the no-argument
                // saveUserPreferredRoute call on that same object. The user id string is parsed
                // with Long.valueOf, so a non-numeric id throws and ends in routeSaveFailed.
                retrofit.userPreferredRoute = new UserPreferredRoute(0L,
                        Long.valueOf(SessionManager.getInstance().getUserId()).longValue(),
                        retrofit.rideRoute.getRouteId(), retrofit.startLatitude, retrofit.startLongitude,
                        retrofit.endLatitude, retrofit.endLongitude, retrofit.fromLocation, retrofit.toLocation,
                        retrofit.routeName);
                retrofit.saveUserPreferredRoute();
            }
        } catch (Throwable e) {
            retrofit.saveRouteListener.routeSaveFailed(e);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null error only closes the dialog, and the listener is not told.
        if (e != null) {
            retrofit.saveRouteListener.routeSaveFailed(e);
        }
    }
}
