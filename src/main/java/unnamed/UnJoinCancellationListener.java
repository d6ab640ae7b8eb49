/*
 * Receives the fee looked up when a participant unjoins a ride and chooses the next step of the
 * cancel flow. If a fee exists and the system has not waived it, the compensation panel replaces
 * the confirmation panel and is filled from that fee. Otherwise the dialog unjoins the participant
 * at once. The ride, participant and view state captured in the constructor supply every argument
 * either path needs.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.cancellation.GetCancellationFeeOnUnjoiningRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.domain.model.Compensation;
import com.syvitia.quickride.domain.model.RideParticipant;

import java.util.ArrayList;

public final class UnJoinCancellationListener implements GetCancellationFeeOnUnjoiningRetrofit.UnJoinRideParticipantInformationReceiver {

    /**
     * These fields carry everything unJoinRideParticipant and populateCompensationViews need, so
     * the callback can finish the flow on its own once the fee arrives.
     */
    public final RideCancelAlertDialog dialog;
    public final AppCompatActivity activity;
    public final long rideId;
    public final long riderId;
    public final long passengerId;
    public final String cancelReason;
    public final String rideStatus;
    public final RideParticipant participant;
    public final CheckBox checkBox;
    public final RideCancelAlertDialog.RemoveParticipantReceiver removeReceiver;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final EditText reasonInput;
    public final LinearLayout compensationLayout;
    public final LinearLayout confirmLayout;
    public final View anchorView;

    public UnJoinCancellationListener(long rideId, long riderId, long passengerId, View anchorView, CheckBox checkBox,
            EditText reasonInput, LinearLayout compensationLayout, LinearLayout confirmLayout,
            AppCompatActivity activity, RideCancelAlertDialog.RemoveParticipantReceiver removeReceiver,
            RideCancelAlertDialog dialog, RideParticipant participant,
            com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, String cancelReason, String rideStatus) {
        this.dialog = dialog;
        this.activity = activity;
        this.rideId = rideId;
        this.riderId = riderId;
        this.passengerId = passengerId;
        this.cancelReason = cancelReason;
        this.rideStatus = rideStatus;
        this.participant = participant;
        this.checkBox = checkBox;
        this.removeReceiver = removeReceiver;
        this.bottomSheet = bottomSheet;
        this.reasonInput = reasonInput;
        this.compensationLayout = compensationLayout;
        this.confirmLayout = confirmLayout;
        this.anchorView = anchorView;
    }

    @Override
    public final void receiveParticipantUnJOinInformation(Compensation compensation) {
        // A null compensation and a system waiver both lead to the direct unjoin. For example,
        // when isSystemWaveOff is true, the fee panel is skipped even though a fee object came
        // back.
        if (compensation != null && !compensation.isSystemWaveOff()){
            // Showing compensationLayout and hiding confirmLayout switches the sheet to the fee
            // view. populateCompensationViews takes a list, so the single fee is wrapped in a
            // one-element list.
            compensationLayout.setVisibility(View.VISIBLE);
            confirmLayout.setVisibility(View.GONE);
            ArrayList<Compensation> compensationList = new ArrayList<>();
            compensationList.add(compensation);
            RideCancelAlertDialog.populateCompensationViews(anchorView, bottomSheet, activity, rideStatus, compensationList);
        } else {
            // The boolean passed is compensation != null. It is true for a waived fee and false
            // when no compensation came back at all.
            dialog.unJoinRideParticipant(activity, rideId, riderId, passengerId,
                    cancelReason, rideStatus, participant, checkBox, removeReceiver, bottomSheet, compensation != null, reasonInput);
        }
    }
}
