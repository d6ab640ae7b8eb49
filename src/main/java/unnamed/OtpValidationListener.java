/*
 * Reacts to the outcome of a linked-wallet OTP check started from a modal dialog. Success
 * dismisses the bottom sheet and then runs the caller's primary action; failure broadcasts a
 * failed payment status under the payment-method-change action.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;
import com.syvitia.quickride.domain.model.LinkedWallet;

public final class OtpValidationListener implements QuickRideModalDialog.LinkedWalletValidateOtpDialogListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final QuickRideModalDialog.ModelDialogActionListener listener;
    public final AppCompatActivity activity;

    public OtpValidationListener(AppCompatActivity activity, QuickRideModalDialog.ModelDialogActionListener listener,
            com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void otpValidated(LinkedWallet linkedWallet) {
        // Both the sheet and the listener may be null; each is skipped on its own, so the action
        // still runs without a sheet.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (listener != null) {
            listener.doPrimaryAction();
        }
    }

    @Override
    public void otpValidationFailed() {
        PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "ACTION_PAYMENT_METHOD_CHANGE");
    }
}
