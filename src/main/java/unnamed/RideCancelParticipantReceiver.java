/*
 * Reacts to the cancellation fee fetched for unjoining a ride participant. With no compensation,
 * or with one the system waives, it passes riderId to switchRiderReceiver.switchRider and closes
 * the bottom sheet. Otherwise it shows the compensation layout in place of the switch layout and
 * fills it through populateCompensationViews, using a one-element list labelled Passenger.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.cancellation.GetCancellationFeeOnUnjoiningRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.domain.model.Compensation;

import java.util.ArrayList;

public final class RideCancelParticipantReceiver implements GetCancellationFeeOnUnjoiningRetrofit.UnJoinRideParticipantInformationReceiver {

    public final AppCompatActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final LinearLayout compensationLayout;
    public final View anchorView;
    public final String riderId;
    public final RideCancelAlertDialog dialog;
    public final RideCancelAlertDialog.SwitchRiderReceiver switchRiderReceiver;
    public final LinearLayout switchLayout;

    public RideCancelParticipantReceiver(RideCancelAlertDialog dialog, RideCancelAlertDialog.SwitchRiderReceiver switchRiderReceiver, String riderId, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, LinearLayout compensationLayout, LinearLayout switchLayout, View anchorView, AppCompatActivity activity) {
        this.dialog = dialog;
        this.switchRiderReceiver = switchRiderReceiver;
        this.riderId = riderId;
        this.bottomSheet = bottomSheet;
        this.compensationLayout = compensationLayout;
        this.switchLayout = switchLayout;
        this.anchorView = anchorView;
        this.activity = activity;
    }

    @Override
    public final void receiveParticipantUnJOinInformation(Compensation compensation) {
        // The null check comes first, so isSystemWaveOff is never called on a missing
        // compensation; both cases take the same switch-and-dismiss path.
        if (compensation == null || compensation.isSystemWaveOff()) {
            switchRiderReceiver.switchRider(riderId);
            bottomSheet.dismiss();
        } else {
            compensationLayout.setVisibility(View.VISIBLE);
            switchLayout.setVisibility(View.GONE);
            // populateCompensationViews takes a list, so the single compensation is wrapped in a
            // new one-element list.
            ArrayList<Compensation> compensations = new ArrayList<>();
            compensations.add(compensation);
            RideCancelAlertDialog.populateCompensationViews(anchorView, bottomSheet, activity, "Passenger", compensations);
        }
    }
}
