package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideStatusUpdateRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Reports the rider ride status update to the listener: the sent status with the role "Rider" on
 * success, the error on failure.
 */
public final class RideStatusCallbackPlaceholder extends CallbackWrapperRx<QRServiceResult> {
    public final RiderRideStatusUpdateRetrofit retrofit;

    public RideStatusCallbackPlaceholder(RiderRideStatusUpdateRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if (retrofit.listener != null) {
            retrofit.listener.onParticipantActionComplete(retrofit.status, "Rider");
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(RiderRideStatusUpdateRetrofit.class.getName(), "Error while updating rider ride status", e);
        if (retrofit.listener != null) {
            retrofit.listener.onParticipantActionFailed(e);
        }
    }
}
