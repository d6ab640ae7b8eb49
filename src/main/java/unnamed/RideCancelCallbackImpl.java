/*
 * Runs after a ride cancellation succeeds. It first tells the cancel dialog's action listener. It
 * then either shows the compensation waive-off dialog, with a CancelledTripReportListener for the
 * same activity and trip, or goes straight to the cancelled-trip report for that trip.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelledTripReportListener;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelCallBack;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Ride;

public final class RideCancelCallbackImpl implements RideCancelCallBack {
    public final AppCompatActivity activity;
    public final boolean compensationNeeded;
    public final RideCancelAlertDialog.RideCancelAlertDialogActionListener listener;
    public final RideCancelAlertDialog dialog;
    public final Ride trip;

    public RideCancelCallbackImpl(RideCancelAlertDialog rideCancelAlertDialog, RideCancelAlertDialog.RideCancelAlertDialogActionListener rideCancelAlertDialogActionListener, boolean compensationNeeded, AppCompatActivity appCompatActivity, Ride ride) {
        this.dialog = rideCancelAlertDialog;
        this.listener = rideCancelAlertDialogActionListener;
        this.compensationNeeded = compensationNeeded;
        this.activity = appCompatActivity;
        this.trip = ride;
    }

    @Override // com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelCallBack
    public void rideCancelled() {
        // getClass() throws NullPointerException only when no dialog was given; the dialog is not
        // otherwise used here.
        this.dialog.getClass();
        this.listener.onCancel();
        // compensationNeeded is fixed at construction, so every call takes the same branch.
        if (this.compensationNeeded) {
            QuickRideModalDialog.displayCompensationWaveoff(this.activity, false, new CancelledTripReportListener(this.activity, this.trip));
        } else {
            RideViewUtils.navigateToCancelledTripReport(this.activity, this.trip);
        }
    }
}
