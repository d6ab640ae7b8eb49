package com.syvitia.quickride.androidapp;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.OnBoardingQRWalletActivateFragment;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletActivationView;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletModalDialog;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletVerificationRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.verification.QRWalletValidationOtpdialog;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;

/**
 * Click listener of the mail and activate rows; the kind tells which screen built it:
 * 2 the return-taxi button of the trip report (does what tapping the return-taxi block does),
 * 6 "activate" of the wallet on-boarding screen (sends the activation OTP).
 */
public final class EmailLayoutClickListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int kind;

    public EmailLayoutClickListener(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((RelativeLayout) argument).performClick();
                return;
            case 6: {
                OnBoardingQRWalletActivateFragment fragment = (OnBoardingQRWalletActivateFragment) target;
                sendWalletActivationOtp(fragment.activity, (String) argument, () -> fragment.navigate(R.id.action_global_qrWalletFragment));
                return;
            }
            default:
        }
    }

    /**
     * Sends the wallet activation OTP to the contact number; once it is sent, the OTP sheet asks
     * for the code, and a wallet activated with it runs onActivated. A failure is shown the usual way.
     */
    public static void sendWalletActivationOtp(AppCompatActivity activity, String contactNo, Runnable onActivated) {
        new QRWalletVerificationRetrofit().initiatePhoneNumber(QRWalletModalDialog.getOtpVerificationData(contactNo, activity),
                new RetrofitResponseListener<OtpVerification>() {
                    @Override
                    public void success(OtpVerification data) {
                        if (activity != null && !activity.isFinishing()) {
                            new QRWalletValidationOtpdialog(activity, new QRWalletActivationView.QrWalletActivatedReceiver() {
                                @Override
                                public void qrWalletActivated() {
                                    onActivated.run();
                                }

                                @Override
                                public void changePaymentClicked() {
                                }

                                @Override
                                public void addMoneyCompleted() {
                                }

                                @Override
                                public void failed() {
                                }
                            });
                        }
                    }

                    @Override
                    public void failed(Throwable error) {
                        ErrorProcessUtil.processException(activity, error, false, null);
                    }
                });
    }
}
