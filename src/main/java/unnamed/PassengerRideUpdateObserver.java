package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.UpdatePassengerRideRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of the passenger ride update on the main thread: the progress dialog, when one was
 * shown, is closed and the listener gets the updated ride; failures go to handleFailure.
 */
public final class PassengerRideUpdateObserver extends CallbackWrapperRx<QRServiceResult> {
    public final UpdatePassengerRideRetrofit retrofit;

    public PassengerRideUpdateObserver(UpdatePassengerRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        // The mapper leaves passengerRide unset when the response could not be read; that case
        // was already reported through handleFailure.
        if (retrofit.passengerRide == null) {
            return;
        }
        if (retrofit.showProgress && retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
        if (retrofit.listener != null) {
            retrofit.listener.updateSuccessful(retrofit.passengerRide);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        retrofit.handleFailure(e);
    }
}
