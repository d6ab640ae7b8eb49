package com.syvitia.quickride.androidapp.qrwallet.verification;

import android.os.CountDownTimer;

import java.text.DecimalFormat;

/**
 * Resend-OTP countdown of QRWalletValidateOTPFragment: while it runs, the resend link shows the
 * fragment's counter as the time left ("Resend OTP in 00:30"), one second a tick; at the end the
 * counter is reset and the link reads "Resend OTP" and is enabled again.
 */
public final class ResendOtpTimer extends CountDownTimer {
    public final QRWalletValidateOTPFragment fragment;

    public ResendOtpTimer(QRWalletValidateOTPFragment fragment) {
        super(QRWalletValidateOTPFragment.TIME_IN_MILLIS, QRWalletValidateOTPFragment.TIMER_INTERVAL_IN_MILLIS);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The view is gone once the fragment's view is destroyed.
        if (fragment.binding == null) {
            return;
        }
        DecimalFormat formatter = new DecimalFormat("00");
        fragment.binding.resendOtp.setText("Resend OTP in " + formatter.format(fragment.counter % 3600 / 60) + ":" + formatter.format(fragment.counter % 60));
        fragment.counter--;
    }

    @Override
    public void onFinish() {
        fragment.counter = QRWalletValidateOTPFragment.TIME_IN_MILLIS / QRWalletValidateOTPFragment.TIMER_INTERVAL_IN_MILLIS;
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.resendOtp.setEnabled(true);
        fragment.binding.resendOtp.setText("Resend OTP");
    }
}
