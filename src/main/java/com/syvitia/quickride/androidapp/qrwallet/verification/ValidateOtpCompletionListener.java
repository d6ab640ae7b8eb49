/*
 * Handles a complete OTP from the input view in two ordered steps: a local format check through
 * the view model, then a server check of the code, and only after that succeeds a second request
 * that links the wallet. Both request callbacks work on the fragment's shared binding and
 * activity. The callbacks that touch views first check that the binding still exists, because the
 * fragment's view can be destroyed while a request is running.
 */
package com.syvitia.quickride.androidapp.qrwallet.verification;

import android.widget.Toast;

import com.mukesh.OnOtpCompletionListener;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletModalDialog;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.result.QuickRideException;

/**
 * OTP entered on the wallet activation screen: a well-formed code is verified; a verified number
 * registers the wallet and opens the wallet screen, a wrong code is shown on the field.
 */
public final class ValidateOtpCompletionListener implements OnOtpCompletionListener {
    /**
     * Gives the callbacks the binding, the activity and the fragment's helpers.
     */
    public final QRWalletValidateOTPFragment fragment;

    public ValidateOtpCompletionListener(QRWalletValidateOTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOtpCompleted(String otp) {
        // The binding is read here without a null check, so this must only run while the
        // fragment's view exists.
        QRWalletValidateOTPViewModel viewModel = fragment.binding.getViewmodel();
        // A code that fails the local check never reaches the server and is shown as wrong on the
        // field.
        if (!viewModel.isOTPValid(otp)) {
            fragment.handleWrongOtp(fragment.activity.getString(R.string.enter_valid_otp));
            return;
        }
        // The verification request takes the view model's contact number together with the entered
        // code.
        viewModel.validateOTPAndLogin(fragment.getOtpVerificationData(viewModel.getContactNo(), otp), new RetrofitResponseListener<Void>() {
            @Override
            public void success(Void data) {
                // Linking starts only inside the verification success callback, so a wallet is
                // never linked for an unverified number.
                viewModel.linkQrWalletOfUser(fragment.activity, new QRWalletModalDialog.QuickRideWalletActivateReceiver() {
                    @Override
                    public void success(LinkedWallet linkedWallet) {
                        // The cast needs the fragment's activity to be a QuickRideHomeActivity;
                        // any other activity throws ClassCastException.
                        Toast.makeText(fragment.activity, R.string.qr_wallet_has_been_activated, Toast.LENGTH_SHORT).show();
                        ((QuickRideHomeActivity) fragment.activity).navigate(R.id.action_global_qrWalletFragment, null);
                    }

                    @Override
                    public void failed(Throwable t) {
                        // LinkWalletCallback has shown the error already.
                        if (fragment.binding == null) {
                            return;
                        }
                        // Clearing the field lets the user enter a code again.
                        fragment.binding.otpTextView.setText(null);
                    }
                });
            }

            @Override
            public void failed(Throwable error) {
                // The view was destroyed while the request ran, so there is nothing to show.
                if (fragment.binding == null) {
                    return;
                }
                // Only a QuickRideException with a non-null error whose code is the incorrect-OTP
                // code shows the server's user message on the field. Any other failure goes to the
                // shared error handling.
                if (error instanceof QuickRideException && ((QuickRideException) error).getError() != null
                        && ((QuickRideException) error).getError().getErrorCode() == QRWalletValidateOTPFragment.ACTIVATE_QR_WALLET_INCORRECT_OTP) {
                    fragment.handleWrongOtp(((QuickRideException) error).getError().getUserMsg());
                } else {
                    ErrorProcessUtil.processException(fragment.activity, error, false, null);
                }
            }
        });
    }
}
