/*
 * Reports the outcome of the rider ride status update to the participant action listener held by
 * the request object. On success it passes the request's status with the role label "Rider". On
 * error it logs the failure and forwards it.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideStatusUpdateRetrofit;
import com.syvitia.quickride.androidapp.rideview.ParticipantActionCompleteListener;
import com.syvitia.quickride.result.QRServiceResult;

public final class RiderRideStatusCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RiderRideStatusUpdateRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        RiderRideStatusUpdateRetrofit statusRetrofit = this.retrofit;
        ParticipantActionCompleteListener participantActionCompleteListener = statusRetrofit.listener;
        if (participantActionCompleteListener != null) {
            // The status comes from the request object. The service result is ignored.
            participantActionCompleteListener.onParticipantActionComplete(statusRetrofit.status, "Rider");
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // This is logged even when no listener is set, and the throwable itself is not included in
        // the log.
        Log.e("com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideStatusUpdateRetrofit", "Update rider ride status failed");
        ParticipantActionCompleteListener participantActionCompleteListener = this.retrofit.listener;
        // With no listener set, both outcomes end without any callback.
        if (participantActionCompleteListener == null) {
            return;
        }
        participantActionCompleteListener.onParticipantActionFailed(throwable);
    }

    public RiderRideStatusCallback(RiderRideStatusUpdateRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
