package com.syvitia.quickride.androidapp.qrwallet.verification;

import android.os.CountDownTimer;

import java.text.DecimalFormat;

/**
 * Resend-OTP countdown: for 30 seconds the resend link shows the time left ("Resend OTP in
 * 00:30"), then it reads "Resend OTP" and is enabled again.
 */
public final class ResendOtpTimer extends CountDownTimer {
    public static final long TIME_IN_MILLIS = 30000;
    public static final long TIMER_INTERVAL_IN_MILLIS = 1000;
    public final QRWalletValidateOTPFragment fragment;

    public ResendOtpTimer(QRWalletValidateOTPFragment fragment) {
        super(TIME_IN_MILLIS, TIMER_INTERVAL_IN_MILLIS);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so the first tick shows 00:30 and the last one 00:01.
        long secondsLeft = (millisUntilFinished + TIMER_INTERVAL_IN_MILLIS - 1) / TIMER_INTERVAL_IN_MILLIS;
        DecimalFormat formatter = new DecimalFormat("00");
        fragment.binding.resendOtp.setText("Resend OTP in " + formatter.format(secondsLeft / 60) + ":" + formatter.format(secondsLeft % 60));
    }

    @Override
    public void onFinish() {
        fragment.binding.resendOtp.setText("Resend OTP");
        fragment.binding.resendOtp.setEnabled(true);
    }
}
