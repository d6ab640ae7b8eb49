package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.GetCancellationFeeOnRideCancellingRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.GetCancellationFeeOnUnjoiningRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.Compensation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cancellation fee answer of the ride cancel sheet. When a fee applies (one that the system has
 * not waived), the sheet switches from the reason layout to the fee layout and shows it, and the
 * user decides there. Without a fee the action goes ahead at once: switching the rider for the
 * given reason (first constructor) or cancelling the ride (second constructor).
 */
public final class CancellationFeeListener implements GetCancellationFeeOnUnjoiningRetrofit.UnJoinRideParticipantInformationReceiver,
        GetCancellationFeeOnRideCancellingRetrofit.GetCancellationFeeOnRideCancellingReceiver {
    public final RideCancelAlertDialog dialog;
    public final AppCompatActivity activity;
    public final BottomSheetDialog bottomSheet;
    public final View rootView;
    /** Shown when a fee applies. */
    public final LinearLayout feeLayout;
    /** The reason layout, hidden when a fee applies. */
    public final LinearLayout reasonLayout;
    public final RideCancelAlertDialog.SwitchRiderReceiver switchRiderReceiver;
    public final String reason;
    public final CheckBox waveOffCheckBox;
    public final EditText reasonInput;
    public final RideCancelAlertDialog.RideCancelAlertDialogActionListener actionListener;
    public final Ride ride;
    public final AtomicBoolean seatCancellation;

    public CancellationFeeListener(RideCancelAlertDialog dialog, RideCancelAlertDialog.SwitchRiderReceiver switchRiderReceiver, String reason,
                                   BottomSheetDialog bottomSheet, LinearLayout feeLayout, LinearLayout reasonLayout, View rootView,
                                   AppCompatActivity activity) {
        this.dialog = dialog;
        this.switchRiderReceiver = switchRiderReceiver;
        this.reason = reason;
        this.bottomSheet = bottomSheet;
        this.feeLayout = feeLayout;
        this.reasonLayout = reasonLayout;
        this.rootView = rootView;
        this.activity = activity;
        this.waveOffCheckBox = null;
        this.reasonInput = null;
        this.actionListener = null;
        this.ride = null;
        this.seatCancellation = null;
    }

    public CancellationFeeListener(View rootView, CheckBox waveOffCheckBox, EditText reasonInput, LinearLayout feeLayout, LinearLayout reasonLayout,
                                   AppCompatActivity activity, RideCancelAlertDialog.RideCancelAlertDialogActionListener actionListener,
                                   RideCancelAlertDialog dialog, Ride ride, BottomSheetDialog bottomSheet, AtomicBoolean seatCancellation) {
        this.rootView = rootView;
        this.waveOffCheckBox = waveOffCheckBox;
        this.reasonInput = reasonInput;
        this.feeLayout = feeLayout;
        this.reasonLayout = reasonLayout;
        this.activity = activity;
        this.actionListener = actionListener;
        this.dialog = dialog;
        this.ride = ride;
        this.bottomSheet = bottomSheet;
        this.seatCancellation = seatCancellation;
        this.switchRiderReceiver = null;
        this.reason = null;
    }

    /**
     * Passenger switching rider: a fee not waived by the system is shown, otherwise the switch
     * goes ahead with the reason.
     */
    @Override
    public final void receiveParticipantUnJOinInformation(Compensation compensation) {
        if (compensation != null && !compensation.isSystemWaveOff()) {
            ArrayList<Compensation> compensations = new ArrayList<>();
            compensations.add(compensation);
            showFee(compensations, "Passenger");
            return;
        }
        switchRiderReceiver.switchRider(reason);
    }

    /**
     * Ride cancellation: any fee is shown, otherwise the ride is cancelled right away.
     */
    @Override
    public final void receiveCancellationFeeInfo(List<Compensation> compensationsInfo) {
        if (compensationsInfo != null && !compensationsInfo.isEmpty()) {
            showFee(new ArrayList<>(compensationsInfo), ride.getRideType());
            return;
        }
        dialog.cancelRideAfterRefundCheck(activity, ride, actionListener, bottomSheet, waveOffCheckBox, seatCancellation.get(), reasonInput);
    }

    public final void showFee(ArrayList<Compensation> compensations, String userRole) {
        feeLayout.setVisibility(View.VISIBLE);
        reasonLayout.setVisibility(View.GONE);
        RideCancelAlertDialog.populateCompensationViews(rootView, bottomSheet, activity, userRole, compensations);
    }
}
