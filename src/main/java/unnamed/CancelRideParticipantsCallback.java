/*
 * Handles the server response when participants are fetched while a ride is being cancelled. A
 * non-null result is converted to RideParticipant objects, then narrowed to the other users whose
 * status is neither ArchCom nor Completed. The narrowed list replaces the one stored on the
 * retrofit object and is passed with the ride to the receiver, after the progress dialog is
 * closed. Network errors and any exception thrown during this handling both go to resultFailure. A
 * null result ends the call without dismissing the dialog or notifying anyone.
 */
package unnamed;

import android.app.Activity;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.GettingRideParticipantsOnRideCancellingRetrofit;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.ArrayList;
import java.util.List;

public final class CancelRideParticipantsCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GettingRideParticipantsOnRideCancellingRetrofit retrofit;

    public CancelRideParticipantsCallback(GettingRideParticipantsOnRideCancellingRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        retrofit.resultFailure(e);
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        Ride ride = retrofit.ride;
        if (result != null) {
            try {
                // The full converted list is stored first and read back on the next lines; it is
                // replaced at the end by the filtered list.
                retrofit.participants = RetrofitUtils.convertJsonToPOJOList(result, RideParticipant.class);
                long userId = ride.getUserId();
                List<RideParticipant> participants = retrofit.participants;
                ArrayList<RideParticipant> list = new ArrayList<>();
                // Keep only the other participants whose ride is still active
                for (int i = 0; i < participants.size(); i++) {
                    RideParticipant participant = participants.get(i);
                    // Participants are matched by user id, so the ride owner is always left out.
                    // For example, with owner 7 and participants 7 (Active), 9 (Completed) and 12
                    // (Active), only 12 is kept.
                    if (participant.getUserId() != userId && !"ArchCom".equalsIgnoreCase(participant.getStatus())
                            && !"Completed".equalsIgnoreCase(participant.getStatus())) {
                        list.add(participant);
                    }
                }
                retrofit.participants = list;
                if (retrofit.progressDialog != null) {
                    Activity activity = retrofit.activity;
                    // The dialog is only dismissed while its activity is still alive.
                    if (activity != null && !activity.isFinishing()) {
                        retrofit.progressDialog.dismiss();
                    }
                }
                GettingRideParticipantsOnRideCancellingRetrofit.GettingPenaltyAndRideParticipantOnCancelRideReceiver receiver = retrofit.receiver;
                if (receiver != null) {
                    receiver.receiveInformationForCancelAlert(ride, retrofit.participants);
                }
            } catch (Throwable e) {
                retrofit.resultFailure(e);
            }
        }
    }

}
