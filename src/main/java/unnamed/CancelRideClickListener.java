/*
 * Handles the confirm tap on a ride-cancellation sheet by working out the cancel reason and
 * passing it to a cancellation-fee lookup for this ride as a passenger. The reason is the selected
 * option's text, or the typed text when the selected option matches the localized "other" label. A
 * blank reason shows an error on the input instead of starting the lookup. The fee result goes to
 * a CancellationFeeListener that receives the dialog, the switch-rider receiver, the views and the
 * activity captured here.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelReasonAndAction;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.GetCancellationFeeOnUnjoiningRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;

import org.apache.commons.lang3.StringUtils;

public final class CancelRideClickListener implements View.OnClickListener {
    public final RideCancelAlertDialog dialog;
    public final AppCompatActivity activity;
    public final EditText reasonInput;
    public final long rideId;
    public final RideCancelAlertDialog.SwitchRiderReceiver switchRiderReceiver;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;
    public final View rootView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With no option selected yet the tap does nothing: no error is shown and no lookup is
        // created.
        CancelReasonAndAction selectedReason = this.dialog.selectedCancelReason;
        if (selectedReason != null) {
            // The comparison ignores case and uses the activity's localized string, so it follows
            // the device language.
            boolean isOtherReason = selectedReason.getReason().equalsIgnoreCase(this.activity.getString(R.string.other_text));
            String reason = isOtherReason ? this.reasonInput.getText().toString() : this.dialog.selectedCancelReason.getReason();
            // isBlank also rejects text made only of whitespace, so a reason of "   " is treated
            // as missing.
            if (StringUtils.isBlank(reason)) {
                ErrorLogger.showError(this.activity, R.string.please_provide_a_reason, this.reasonInput);
            } else {
                // The role is the fixed string "Passenger", and the same reason is given to both
                // the lookup and its listener.
                new GetCancellationFeeOnUnjoiningRetrofit(this.rideId, "Passenger", this.activity, reason,
                        new CancellationFeeListener(this.dialog, this.switchRiderReceiver, reason, this.bottomSheet,
                                this.primaryLayout, this.secondaryLayout, this.rootView, this.activity));
            }
        }
    }

    public CancelRideClickListener(RideCancelAlertDialog dialog, AppCompatActivity activity, EditText reasonInput, long rideId,
            RideCancelAlertDialog.SwitchRiderReceiver switchRiderReceiver, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet,
            LinearLayout primaryLayout, LinearLayout secondaryLayout, View rootView) {
        this.dialog = dialog;
        this.activity = activity;
        this.reasonInput = reasonInput;
        this.rideId = rideId;
        this.switchRiderReceiver = switchRiderReceiver;
        this.bottomSheet = bottomSheet;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.rootView = rootView;
    }
}
