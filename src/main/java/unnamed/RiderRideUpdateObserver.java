package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.UpdateRiderRideRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of the rider ride update on the main thread: the progress dialog is closed and the
 * listener gets the updated ride; a failure, also one kept by the mapper, goes to handleFailure.
 */
public final class RiderRideUpdateObserver extends CallbackWrapperRx<QRServiceResult> {
    public final UpdateRiderRideRetrofit retrofit;

    public RiderRideUpdateObserver(UpdateRiderRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if (retrofit.failure != null) {
            UpdateRiderRideRetrofit.handleFailure(retrofit, retrofit.failure);
            return;
        }
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
        if (retrofit.listener != null) {
            retrofit.listener.updateSuccessful(retrofit.riderRide);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        UpdateRiderRideRetrofit.handleFailure(retrofit, e);
    }
}
