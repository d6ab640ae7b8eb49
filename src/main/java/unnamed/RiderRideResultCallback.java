package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the rider ride read by RiderRideMapper to the callback; a failed request goes to its
 * failure method. A result that could not be read was already reported by the mapper.
 */
public final class RiderRideResultCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetRiderRideRetrofit retrofit;

    public RiderRideResultCallback(GetRiderRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if (retrofit.callBack != null && retrofit.riderRide != null) {
            retrofit.callBack.receiveRiderInformation(retrofit.riderRide);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (retrofit.callBack != null) {
            retrofit.callBack.riderRideRetrievalFailed(e);
        }
    }
}
