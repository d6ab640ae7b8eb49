package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.SyncPassengerActiveRideRetrofit;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Answer of the passenger ride sync: the server's copy of the ride goes to the receiver. Errors are
 * only logged, the receiver keeps its current ride.
 */
public final class SyncPassengerRideObserver extends CallbackWrapperRx<QRServiceResult> {
    public final SyncPassengerActiveRideRetrofit retrofit;

    public SyncPassengerRideObserver(SyncPassengerActiveRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        try {
            PassengerRide passengerRide = RetrofitUtils.convertJsonToPOJO(qrServiceResult, PassengerRide.class);
            if (retrofit.receiver != null) {
                retrofit.receiver.receivePassengerRide(passengerRide);
            }
        } catch (Throwable e) {
            Log.e(retrofit.className, "syncPassengerRide failed", e);
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        Log.e(retrofit.className, "syncPassengerRide failed", throwable);
    }
}
