/*
 * Forwards a click on the cancel-ride confirm button to
 * RideCancelAlertDialog.cancelRideAfterRefundCheck. It passes the activity, ride, action listener,
 * bottom sheet, checkbox and reason field captured at construction. Everything is captured once,
 * except the AtomicBoolean, which is shared with whoever created this listener and read only at
 * click time.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.domain.model.Ride;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RideCancelConfirmClickListener implements View.OnClickListener {
    public final RideCancelAlertDialog dialog;
    public final AppCompatActivity activity;
    public final Ride ride;
    public final RideCancelAlertDialog.RideCancelAlertDialogActionListener listener;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final CheckBox confirmCheckBox;
    /**
     * Because this is shared and read with get() on each click, changes made after construction
     * are seen.
     */
    public final AtomicBoolean confirmed;
    public final EditText reasonInput;

    public RideCancelConfirmClickListener(RideCancelAlertDialog rideCancelAlertDialog, AppCompatActivity activityBase, Ride ride, RideCancelAlertDialog.RideCancelAlertDialogActionListener rideCancelAlertDialogActionListener, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, CheckBox checkBox, AtomicBoolean atomicBoolean, EditText editText) {

        this.dialog = rideCancelAlertDialog;
        this.activity = activityBase;
        this.ride = ride;
        this.listener = rideCancelAlertDialogActionListener;
        this.bottomSheet = bottomSheet;
        this.confirmCheckBox = checkBox;
        this.confirmed = atomicBoolean;
        this.reasonInput = editText;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity activityBase = this.activity;
        Ride ride = this.ride;
        RideCancelAlertDialog.RideCancelAlertDialogActionListener rideCancelAlertDialogActionListener = this.listener;
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = this.bottomSheet;
        CheckBox checkBox = this.confirmCheckBox;
        EditText editText = this.reasonInput;
        RideCancelAlertDialog rideCancelAlertDialog = this.dialog;
        // Only the boolean snapshot of confirmed goes to the dialog, not the AtomicBoolean itself.
        rideCancelAlertDialog.cancelRideAfterRefundCheck(activityBase, ride, rideCancelAlertDialogActionListener, bottomSheet, checkBox, this.confirmed.get(), editText);
    }
}
