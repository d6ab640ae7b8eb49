/*
 * Click handler that unjoins one ride participant through a RideCancelAlertDialog. The constructor
 * captures every argument that unJoinRideParticipant needs, and each click makes that call again.
 * The IDs and strings are fixed when the listener is built. The checkbox, bottom sheet and reason
 * field are passed as the views themselves, so the call sees their state at click time.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.domain.model.RideParticipant;

public final class ParticipantUnjoinClickListener implements View.OnClickListener {
    public final RideCancelAlertDialog dialog;
    public final AppCompatActivity activity;
    /**
     * The ride ID, the passenger's ride ID and the participant ID are passed to the dialog
     * unchanged.
     */
    public final long rideId;
    public final long passengerRideId;
    public final long participantId;
    /**
     * Both strings are passed through as given; this listener does not read them.
     */
    public final String participantPassengers;
    public final String rideTakerRole;
    public final RideParticipant participant;
    public final CheckBox checkBox;
    public final RideCancelAlertDialog.RemoveParticipantReceiver receiver;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final EditText reasonInput;

    public ParticipantUnjoinClickListener(final RideCancelAlertDialog dialog, final AppCompatActivity activity, final long rideId, final long passengerRideId, final long participantId,
                    final String participantPassengers, final String rideTakerRole, final RideParticipant participant, final CheckBox checkBox, final RideCancelAlertDialog.RemoveParticipantReceiver receiver, final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, final EditText reasonInput){

        this.dialog=dialog;
        this.activity=activity;
        this.rideId=rideId;
        this.passengerRideId=passengerRideId;
        this.participantId=participantId;
        this.participantPassengers=participantPassengers;
        this.rideTakerRole=rideTakerRole;
        this.participant=participant;
        this.checkBox=checkBox;
        this.receiver=receiver;
        this.bottomSheet=bottomSheet;
        this.reasonInput=reasonInput;

    }

    @Override
    public void onClick(View v) {
        // false is always passed as the flag between the bottom sheet and the reason input.
        dialog.unJoinRideParticipant(activity, rideId, passengerRideId, participantId, participantPassengers, rideTakerRole, participant,checkBox , receiver, bottomSheet, false, reasonInput);
    }
}
