/*
 * Runs activation once an OTP has been typed. It checks the length, then calls validatePhoneNumber
 * with the number and code. On success it calls QRWalletModalDialog.linkQrWallet, whose outcome
 * closes the bottom sheet and is passed to the dialog's receiver. Validation errors are split: the
 * incorrect-OTP code shows the server's message on the field, and any other error goes to
 * ErrorProcessUtil with the sheet left open.
 */
package com.syvitia.quickride.androidapp.qrwallet.verification;

import com.mukesh.OnOtpCompletionListener;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletModalDialog;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletVerificationRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.databinding.QrWalletValidationOtpDialogBinding;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.result.QuickRideException;

/**
 * OTP entered on the activation sheet: a verified number registers the wallet, the sheet closes and
 * the receiver hears of the activation; a wrong code is shown on the field.
 */
public final class DialogOtpCompletionListener implements OnOtpCompletionListener {
    public final QRWalletValidationOtpdialog otpDialog;
    public final QrWalletValidationOtpDialogBinding binding;
    public final String mobileNumber;
    public final BottomSheetDialogue bottomSheetDialogue;

    public DialogOtpCompletionListener(QRWalletValidationOtpdialog otpDialog, QrWalletValidationOtpDialogBinding binding, String mobileNumber,
                                       BottomSheetDialogue bottomSheetDialogue) {
        this.otpDialog = otpDialog;
        this.binding = binding;
        this.mobileNumber = mobileNumber;
        this.bottomSheetDialogue = bottomSheetDialogue;
    }

    @Override
    public void onOtpCompleted(String otp) {
        // Only codes of exactly four characters are sent. For example, "123" or null shows
        // enter_valid_otp locally and makes no request.
        if (otp == null || otp.length() != 4) {
            QRWalletValidationOtpdialog.handleWrongOtp(binding, otpDialog.activity.getString(R.string.enter_valid_otp));
            return;
        }
        new QRWalletVerificationRetrofit().validatePhoneNumber(QRWalletValidationOtpdialog.getOtpVerificationData(mobileNumber, otp), new RetrofitResponseListener<Void>() {
            @Override
            public void success(Void data) {
                // The wallet is linked only after the number has been verified, so a wrong OTP
                // never reaches registration.
                QRWalletModalDialog.linkQrWallet(otpDialog.activity, new QRWalletModalDialog.QuickRideWalletActivateReceiver() {
                    @Override
                    public void success(LinkedWallet linkedWallet) {
                        // The sheet is dismissed on either linking outcome. A failed link closes
                        // it and the receiver hears failed.
                        bottomSheetDialogue.dismiss();
                        if (otpDialog.receiver != null) {
                            otpDialog.receiver.qrWalletActivated();
                        }
                    }

                    @Override
                    public void failed(Throwable t) {
                        bottomSheetDialogue.dismiss();
                        if (otpDialog.receiver != null) {
                            otpDialog.receiver.failed();
                        }
                    }
                });
            }

            @Override
            public void failed(Throwable error) {
                // Matches a QuickRideException that has a non-null error whose code equals
                // ACTIVATE_QR_WALLET_INCORRECT_OTP. The server's user message is shown on the
                // field, so the user can retry without the sheet closing.
                if (error instanceof QuickRideException && ((QuickRideException) error).getError() != null
                        && ((QuickRideException) error).getError().getErrorCode() == QRWalletValidateOTPFragment.ACTIVATE_QR_WALLET_INCORRECT_OTP) {
                    QRWalletValidationOtpdialog.handleWrongOtp(binding, ((QuickRideException) error).getError().getUserMsg());
                } else {
                    // All other errors, such as network failures, are handled by the shared error
                    // processing, and the sheet stays open.
                    ErrorProcessUtil.processException(otpDialog.activity, error, false, null);
                }
            }
        });
    }
}
