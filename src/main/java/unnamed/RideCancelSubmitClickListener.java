/*
 * Handles the submit tap of a ride-cancellation dialog. It closes the keyboard and takes the
 * cancellation reason from the dialog's selected reason, or from the typed text when the "other"
 * option is chosen. A blank reason is rejected with an error shown on the text field. With a valid
 * reason it either requests the cancellation fee when a penalty may apply, handing all of its
 * views and state to a CancellationFeeListener, or goes straight to the dialog's refund-check
 * cancellation.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.GetCancellationFeeOnRideCancellingRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.Ride;

import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;

public final class RideCancelSubmitClickListener implements View.OnClickListener {
    public final View rootView;
    public final CheckBox checkBox;
    public final EditText reasonEditText;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final AppCompatActivity activity;
    public final RideCancelAlertDialog.RideCancelAlertDialogActionListener actionListener;
    public final RideCancelAlertDialog dialog;
    public final Ride ride;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    /**
     * This is the same AtomicBoolean that is handed to CancellationFeeListener, so both share its
     * state; its value at tap time goes to cancelRideAfterRefundCheck.
     */
    public final AtomicBoolean flag;

    public RideCancelSubmitClickListener(View view, CheckBox checkBox, EditText editText, LinearLayout firstLayout, LinearLayout secondLayout, AppCompatActivity appCompatActivity, RideCancelAlertDialog.RideCancelAlertDialogActionListener rideCancelAlertDialogActionListener, RideCancelAlertDialog rideCancelAlertDialog, Ride ride, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, AtomicBoolean atomicBoolean) {
        this.dialog = rideCancelAlertDialog;
        this.activity = appCompatActivity;
        this.reasonEditText = editText;
        this.ride = ride;
        this.flag = atomicBoolean;
        this.actionListener = rideCancelAlertDialogActionListener;
        this.bottomSheet = bottomSheet;
        this.checkBox = checkBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.rootView = view;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.reasonEditText;
        Ride ride = this.ride;
        AtomicBoolean atomicBoolean = this.flag;
        RideCancelAlertDialog.RideCancelAlertDialogActionListener rideCancelAlertDialogActionListener = this.actionListener;
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = this.bottomSheet;
        CheckBox checkBox = this.checkBox;
        LinearLayout firstLayout = this.firstLayout;
        LinearLayout secondLayout = this.secondLayout;
        View rootView = this.rootView;
        RideCancelAlertDialog rideCancelAlertDialog = this.dialog;
        // Calling getClass dereferences the dialog, so a null dialog fails here before any other
        // work is done.
        rideCancelAlertDialog.getClass();
        AppCompatActivity appCompatActivity = this.activity;
        // The keyboard is closed before validation, so it closes even when the reason is rejected.
        KeyBoardUtil.closeKeyboardAlways(appCompatActivity);
        Log.d("Cancel dialog", "getPenaltyAmount " + rideCancelAlertDialog.selectedCancelReason);
        // The free text is used only when the selected reason matches the other_text string
        // ignoring case. For example, choosing that option and leaving the field empty gives "",
        // which fails the blank check below.
        String other = rideCancelAlertDialog.selectedCancelReason.getReason().equalsIgnoreCase(appCompatActivity.getString(R.string.other_text)) ? editText.getText().toString() : rideCancelAlertDialog.selectedCancelReason.getReason();
        // StringUtils.isBlank treats null, empty and whitespace-only text alike, so a reason of "
        // " is rejected.
        if (StringUtils.isBlank(other)) {
            ErrorLogger.showError(appCompatActivity, R.string.please_provide_a_reason, editText);
        } else if (RideManagementUtils.checkIfPenaltyApplicableOnRideCancellation(ride)) {
            // The retrofit object is created without being kept, and its listener carries every
            // view and piece of state the cancellation flow needs to continue.
            new GetCancellationFeeOnRideCancellingRetrofit(appCompatActivity, ride, other, new CancellationFeeListener(rootView, checkBox, editText, firstLayout, secondLayout, appCompatActivity, rideCancelAlertDialogActionListener, rideCancelAlertDialog, ride, bottomSheet, atomicBoolean));
        } else {
            // No penalty applies, so no fee lookup is made, and the flag's current value is passed
            // on as a plain boolean.
            rideCancelAlertDialog.cancelRideAfterRefundCheck(appCompatActivity, ride, rideCancelAlertDialogActionListener, bottomSheet, checkBox, atomicBoolean.get(), editText);
        }
    }
}
