/*
 * Handles the outcome of linked-wallet OTP validation. On success it closes the bottom sheet and
 * then runs the listener's primary action. On failure it broadcasts a failed status for
 * "ACTION_PAYMENT_METHOD_CHANGE" and shows a short toast, but only while the activity exists and
 * is not finishing. Any of the three references may be null.
 */
package unnamed;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;
import com.syvitia.quickride.domain.model.LinkedWallet;

public final class WalletOtpValidationListener implements QuickRideModalDialog.LinkedWalletValidateOtpDialogListener{
        public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
        public final QuickRideModalDialog.ModelDialogActionListener listener;
        public final AppCompatActivity activity;

        public WalletOtpValidationListener(AppCompatActivity activity,
                                    QuickRideModalDialog.ModelDialogActionListener listener,
                                            com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
            this.dialog = dialog;
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public final void otpValidated(LinkedWallet linkedWallet) {
            // The dialog is closed before the primary action, so the action runs with the sheet
            // already gone.
            if(dialog != null){
                dialog.dismiss();
            }
            if(listener != null){
                listener.doPrimaryAction();
            }
        }

        @Override
        public final void otpValidationFailed() {
            // A finishing or null activity gets neither the broadcast nor the toast.
            if(activity != null && !activity.isFinishing()){
                PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity,"ACTION_PAYMENT_METHOD_CHANGE");
                Toast.makeText(activity, activity.getResources().getString(R.string.validate_otp_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }
