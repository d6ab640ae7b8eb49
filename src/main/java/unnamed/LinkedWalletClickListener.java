/*
 * Starts a UPI payment for a linked wallet on click. It looks up the wallet app's package name
 * from the wallet type, optionally presses back on the activity, and runs the listener's primary
 * action if a listener is set. It then launches the UPI intent flow with the source wallet's
 * mobile number and the ride details, and finally dismisses the bottom sheet through the host
 * activity. All inputs are fixed at construction.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.Ride;

/**
 * handler for linked wallet clicks
 */
public final class LinkedWalletClickListener implements View.OnClickListener {

    public final LinkedWallet wallet;
    /**
     * When true, onClick calls onBackPressed on activity before the payment flow starts.
     */
    public final boolean shouldGoBack;
    public final AppCompatActivity activity;
    public final QuickRideModalDialog.ModelDialogActionListener listener;
    public final String upiId;
    public final int requestCode;
    public final LinkedWallet sourceWallet;
    public final Ride ride;
    public final String tripType;
    public final boolean showConfirmation;
    public final String notes;
    /**
     * Used only to dismiss bottomSheetDialog; the back press and the UPI launch use activity
     * instead.
     */
    public final AppCompatActivity hostActivity;
    public final BottomSheetDialog bottomSheetDialog;

    public LinkedWalletClickListener(LinkedWallet wallet, boolean shouldGoBack, AppCompatActivity activity, QuickRideModalDialog.ModelDialogActionListener listener, String upiId,
                              int requestCode, LinkedWallet sourceWallet, Ride ride, String tripType, boolean showConfirmation, String notes, AppCompatActivity hostActivity,
                              BottomSheetDialog dialog){
        this.wallet = wallet;
        this.shouldGoBack = shouldGoBack;
        this.activity = activity;
        this.listener = listener;
        this.upiId = upiId;
        this.requestCode = requestCode;
        this.sourceWallet = sourceWallet;
        this.ride = ride;
        this.tripType = tripType;
        this.showConfirmation = showConfirmation;
        this.notes = notes;
        this.hostActivity = hostActivity;
        this.bottomSheetDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppCompatActivity activity = this.activity;
        String upiId = this.upiId;
        int requestCode = this.requestCode;
        Ride ride = this.ride;
        String tripType = this.tripType;
        boolean showConfirmation = this.showConfirmation;
        String notes = this.notes;

        // Resolved from wallet, not sourceWallet, before the back press or the listener action
        // runs.
        String packageName = LinkedWalletUtils.getPackageNameBasedOnType(wallet.getType());
        if(shouldGoBack) {
            activity.onBackPressed();
        }
        if (listener != null) {
            listener.doPrimaryAction();
        }
        // sourceWallet supplies only the mobile number, so a null sourceWallet throws here, after
        // the back press and the primary action have already happened; the literal true stays
        // fixed in its position.
        LinkedWalletModalDialog.navigateToUpiIntentActivity(
                upiId, activity, requestCode,
                packageName, sourceWallet.getMobileNo(), ride,
                tripType, true, showConfirmation, notes
        );
        // Dismissal comes last, after the UPI intent flow has been requested.
        LinkedWalletModalDialog.dismissDialog(hostActivity, bottomSheetDialog);
    }
}
