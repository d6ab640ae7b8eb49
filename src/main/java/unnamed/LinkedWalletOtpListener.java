/*
 * Handles the result of OTP validation when linking a wallet. On success it closes the bottom
 * sheet and then runs the dialog listener's primary action. On failure it reports a failed
 * payment-method change and shows a short toast. Any of the three constructor values may be null,
 * and each callback checks the ones it uses.
 */
package unnamed;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;
import com.syvitia.quickride.domain.model.LinkedWallet;

public final class LinkedWalletOtpListener implements QuickRideModalDialog.LinkedWalletValidateOtpDialogListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;
    public final AppCompatActivity activity;

    public LinkedWalletOtpListener(AppCompatActivity appCompatActivity, QuickRideModalDialog.ModelDialogActionListener modelDialogActionListener, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        this.bottomSheet = bottomSheet;
        this.actionListener = modelDialogActionListener;
        this.activity = appCompatActivity;
    }

    @Override
    public final void otpValidated(LinkedWallet linkedWallet) {
        // Dismissing first means the sheet is already closed by the time doPrimaryAction runs.
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = this.bottomSheet;
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        QuickRideModalDialog.ModelDialogActionListener modelDialogActionListener = this.actionListener;
        if (modelDialogActionListener != null) {
            modelDialogActionListener.doPrimaryAction();
        }
    }

    @Override
    public final void otpValidationFailed() {
        AppCompatActivity appCompatActivity = this.activity;
        // A missing or finishing activity gets neither the broadcast nor the toast, so a failure
        // that arrives after the user has left is dropped silently.
        if (appCompatActivity != null && !appCompatActivity.isFinishing()) {
            PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(appCompatActivity, "ACTION_PAYMENT_METHOD_CHANGE");
            Toast.makeText(appCompatActivity, "Failed to link UPI", Toast.LENGTH_SHORT).show();
        }
    }
}
