/*
 * Receives a ride participant lookup result from an Rx call wrapper and delivers it to the
 * receiver held by the owning RideParticipantRetrievalRetrofit. The failure field on that object
 * serves as shared state, read on success and written when parsing or delivery throws.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.rideview.RideParticipantRetrievalRetrofit;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.result.QRServiceResult;

public final class RideParticipantCallback extends CallbackWrapperRx<QRServiceResult> {

    public final RideParticipantRetrievalRetrofit retrofit;

    @Override
    public final void onErrorRes(final Throwable throwable) {
        final RideParticipantRetrievalRetrofit.RideParticipantDataReceiver receiver = retrofit.receiver;
        // Errors are dropped silently when no receiver is set.
        if(receiver != null && throwable != null) {
            receiver.rideParticipantInfoRetrievalFailed(throwable);
        }
    }

    @Override
    public final void onSuccess(final QRServiceResult t) {
        // A null result returns without telling the receiver anything.
        if (t == null) {
            return;
        }
        try {
            RideParticipant participant = RetrofitUtils.convertJsonToPOJO(t, RideParticipant.class);
            // an error recorded earlier is reported instead of the parsed participant
            Throwable error = retrofit.failure;
            final RideParticipantRetrievalRetrofit.RideParticipantDataReceiver receiver = retrofit.receiver;
            if (error == null) {
                // The receiver is not null-checked on this path. If it is null, the
                // NullPointerException is caught below, logged and stored as failure, and
                // onErrorRes then does nothing because the receiver is null.
                receiver.receiveRideParticipantInfo(participant);
                return;
            }
            if (receiver != null) {
                receiver.rideParticipantInfoRetrievalFailed(error);
            }
        } catch (Throwable e) {
            // Parsing or delivery failures are logged and kept in failure, so later successes
            // report them as well, and are then routed through onErrorRes.
            Log.e("com.syvitia.quickride.androidapp.rideview.RideParticipantRetrievalRetrofit", "Retrieve Participant ", e);
            retrofit.failure = e;
            onErrorRes(e);
        }
    }

    public RideParticipantCallback(final RideParticipantRetrievalRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
