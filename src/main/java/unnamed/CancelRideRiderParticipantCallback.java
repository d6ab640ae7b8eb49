/*
 * Handles the server reply for a ride-participant request made while cancelling a ride. On success
 * the result is turned into one RideParticipant and stored as a one-element list on the shared
 * retrofit object. The object's progress dialog is dismissed if the activity is still live, and
 * the ride and list are handed to its receiver. Any exception on that path, and any request error,
 * both go to the same resultFailure method. A null result does nothing at all.
 */
package unnamed;

import android.app.Activity;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.GettingRideParticipantsOnRideCancellingRetrofit;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.ArrayList;

public final class CancelRideRiderParticipantCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GettingRideParticipantsOnRideCancellingRetrofit retrofit;

    public CancelRideRiderParticipantCallback(GettingRideParticipantsOnRideCancellingRetrofit gettingRideParticipantsOnRideCancellingRetrofit) {
        this.retrofit = gettingRideParticipantsOnRideCancellingRetrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        final GettingRideParticipantsOnRideCancellingRetrofit gettingRideParticipantsOnRideCancellingRetrofit = retrofit;
        // A null result is ignored: no list is set, the dialog stays open, and neither the
        // receiver nor resultFailure is called.
        if (result != null) {
            try {
                RideParticipant rideParticipant = RetrofitUtils.convertJsonToPOJO(result, RideParticipant.class);
                ArrayList<RideParticipant> participantList = new ArrayList<>(1);
                // The list is assigned to the shared participants field before the add. The
                // receiver call below reads the list back from that field rather than from the
                // local.
                gettingRideParticipantsOnRideCancellingRetrofit.participants = participantList;
                participantList.add(rideParticipant);
                if (gettingRideParticipantsOnRideCancellingRetrofit.progressDialog != null) {
                    Activity activity = gettingRideParticipantsOnRideCancellingRetrofit.activity;
                    // The dialog is left open when there is no activity or the activity is
                    // finishing.
                    if (activity != null && !activity.isFinishing()) {
                        gettingRideParticipantsOnRideCancellingRetrofit.progressDialog.dismiss();
                    }
                }
                GettingRideParticipantsOnRideCancellingRetrofit.GettingPenaltyAndRideParticipantOnCancelRideReceiver gettingPenaltyAndRideParticipantOnCancelRideReceiver = gettingRideParticipantsOnRideCancellingRetrofit.receiver;
                if (gettingPenaltyAndRideParticipantOnCancelRideReceiver != null) {
                    gettingPenaltyAndRideParticipantOnCancelRideReceiver.receiveInformationForCancelAlert(gettingRideParticipantsOnRideCancellingRetrofit.ride, gettingRideParticipantsOnRideCancellingRetrofit.participants);
                }
            } catch (Throwable throwable) {
                gettingRideParticipantsOnRideCancellingRetrofit.resultFailure(throwable);
            }
        }
    }

    @Override
    public final void onErrorRes(final Throwable throwable) {
        retrofit.resultFailure(throwable);
    }
}
