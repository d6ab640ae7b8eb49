/*
 * Response handler for a ride-route update request; it reads the dialog, activity, receiver and
 * route from the request object. Both outcomes first dismiss the progress dialog.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.RideRouteUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

public final class RideRouteUpdateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RideRouteUpdateRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        retrofit.progressDialog.dismiss();

        // A failure stored on the request wins even on success and goes to the error handler.
        // Otherwise the receiver, if present, gets the request's route, not the service result.
        if (retrofit.failure != null) {
            ErrorProcessUtil.processException(retrofit.activity, retrofit.failure, false, null);
        } else if (retrofit.receiver != null) {
            retrofit.receiver.updatedRideRoute(retrofit.rideRoute);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        retrofit.progressDialog.dismiss();

        if (e != null) {
            ErrorProcessUtil.processException(retrofit.activity, e, false, null);
        }
    }

    public RideRouteUpdateCallback(RideRouteUpdateRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
