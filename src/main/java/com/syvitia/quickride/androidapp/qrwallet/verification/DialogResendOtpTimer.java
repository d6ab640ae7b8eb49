package com.syvitia.quickride.androidapp.qrwallet.verification;

import android.os.CountDownTimer;

import com.syvitia.quickride.databinding.QrWalletValidationOtpDialogBinding;

import java.text.DecimalFormat;

/**
 * Resend-OTP countdown of the OTP sheet: for 30 seconds the resend link shows the dialog's shared
 * counter as the time left ("Resend OTP in 00:30"), then the counter is reset and the link reads
 * "Resend OTP" and is enabled again.
 */
public final class DialogResendOtpTimer extends CountDownTimer {
    public static final long TIMER_INTERVAL_IN_MILLIS = 1000;
    public static final int TIME_IN_SECONDS = 30;
    public final QrWalletValidationOtpDialogBinding binding;

    public DialogResendOtpTimer(QrWalletValidationOtpDialogBinding binding) {
        super(TIME_IN_SECONDS * TIMER_INTERVAL_IN_MILLIS, TIMER_INTERVAL_IN_MILLIS);
        this.binding = binding;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int counter = QRWalletValidationOtpdialog.counter;
        DecimalFormat formatter = new DecimalFormat("00");
        binding.resendOtp.setText("Resend OTP in " + formatter.format(counter % 3600 / 60) + ":" + formatter.format(counter % 60));
        QRWalletValidationOtpdialog.counter--;
    }

    @Override
    public void onFinish() {
        QRWalletValidationOtpdialog.counter = TIME_IN_SECONDS;
        binding.resendOtp.setEnabled(true);
        binding.resendOtp.setText("Resend OTP");
    }
}
