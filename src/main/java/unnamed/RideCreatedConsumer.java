package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.rider.CreateRegularRiderRideRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of creating a regular rider ride on the main thread: the progress dialogs close and the
 * receiver gets the created ride, or the error recorded while reading the response, or the
 * request's failure.
 */
public final class RideCreatedConsumer extends CallbackWrapperRx<QRServiceResult> {
    public final CreateRegularRiderRideRetrofit retrofit;

    public RideCreatedConsumer(CreateRegularRiderRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    private void dismissProgress() {
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
        if (retrofit.externalProgressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.externalProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        dismissProgress();
        if (retrofit.receiver == null) {
            return;
        }
        if (retrofit.error != null) {
            retrofit.receiver.newRideNotCreated(retrofit.error);
        } else {
            retrofit.receiver.newRideCreated(retrofit.ride);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        dismissProgress();
        if (retrofit.receiver != null) {
            retrofit.receiver.newRideNotCreated(e);
        }
    }
}
