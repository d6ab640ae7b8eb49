/*
 * Turns a tap on the wallet activation sheet into an OTP request for the contact number, built
 * with the activity. The response listener either opens the OTP sheet, passing the receiver on, or
 * hands the error to the shared error handler; this class never calls the receiver itself.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletActivationView;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletModalDialog;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletVerificationRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.verification.QRWalletValidationOtpdialog;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;

/**
 * "Activate" on the QR wallet info sheet: closes the sheet and sends the activation OTP to the
 * contact number; once it is sent, the OTP sheet asks for the code and reports to the receiver.
 */
public final class ActivateSubmitListener implements View.OnClickListener {
    public final String contactNo;
    public final AppCompatActivity context;
    public final BottomSheetDialog dialog;
    /**
     * Only handed on to the OTP sheet; nothing here calls it.
     */
    public final QRWalletActivationView.QrWalletActivatedReceiver receiver;

    public ActivateSubmitListener(String contactNo, AppCompatActivity context, BottomSheetDialog dialog,
                                  QRWalletActivationView.QrWalletActivatedReceiver receiver) {
        this.contactNo = contactNo;
        this.context = context;
        this.dialog = dialog;
        this.receiver = receiver;
    }

    @Override
    public void onClick(View view) {
        // The sheet is closed before the request goes out, so it is gone on both success and
        // failure.
        dialog.dismiss();
        new QRWalletVerificationRetrofit().initiatePhoneNumber(QRWalletModalDialog.getOtpVerificationData(contactNo, context),
                new RetrofitResponseListener<OtpVerification>() {
                    @Override
                    public void success(OtpVerification data) {
                        // The response can arrive after the activity has started closing, so no
                        // new sheet is shown on a finishing activity; the returned OTP data itself
                        // is not read, only the fact of success.
                        if (context != null && !context.isFinishing()) {
                            new QRWalletValidationOtpdialog(context, receiver);
                        }
                    }

                    @Override
                    public void failed(Throwable error) {
                        // Errors go to the shared handler with the same activity; unlike success,
                        // this path has no finishing check.
                        ErrorProcessUtil.processException(context, error, false, null);
                    }
                });
    }
}
