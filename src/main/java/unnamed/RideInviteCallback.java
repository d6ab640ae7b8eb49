package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.GetRideInvitationRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the invitation read from the response to the listener; a failed request, or a response
 * that could not be read, goes to its failure method.
 */
public final class RideInviteCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetRideInvitationRetrofit retrofit;

    public RideInviteCallback(GetRideInvitationRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if (retrofit.listener == null) {
            return;
        }
        if (retrofit.error != null) {
            retrofit.listener.failed(retrofit.error);
        } else {
            retrofit.listener.success(retrofit.rideInvite);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(retrofit.logTag, "getting ride invitation failed", e);
        if (retrofit.listener != null) {
            retrofit.listener.failed(e);
        }
    }
}
