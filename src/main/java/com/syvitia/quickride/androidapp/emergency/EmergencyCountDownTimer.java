/*
 * Runs the three-second countdown shown in the SOS bottom sheet. It ticks every second and writes
 * the dialog's remaining second count into a text view. When time runs out, it dismisses the
 * dialog and calls the finish listener. The count itself lives on the dialog in countdownSeconds,
 * so the dialog and this timer share it.
 */
package com.syvitia.quickride.androidapp.emergency;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.DecimalFormat;

public final class EmergencyCountDownTimer extends CountDownTimer {
    public final TextView timerText;
    public final com.syvitia.quickride.androidapp.emergency.SosEmergencyDialog dialog;
    public final SosEmergencyDialog.OnFinishTimer finishListener;


    public  EmergencyCountDownTimer(com.syvitia.quickride.androidapp.emergency.SosEmergencyDialog dialog, TextView textView, final SosEmergencyDialog.OnFinishTimer finishListener) {
        super(3000, 1000);
        this.dialog = dialog;
        timerText = textView;
        this.finishListener = finishListener;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The shown value comes from the dialog's counter rather than millisUntilFinished; % 60
        // keeps it within 0..59.
        int seconds = dialog.countdownSeconds % 60;
        DecimalFormat decimalFormat = new DecimalFormat("");
        String timerString = decimalFormat.format(seconds);
        timerText.setText(timerString);

        // Decrementing after display means the first tick shows 3, the next shows 2, and so on.
        --dialog.countdownSeconds;
    }

    @Override
    public final void onFinish() {
        // A null reference means the dialog already dismissed and cancelled this timer, so the
        // finish path is skipped.
        if(dialog.countDownTimer == null){
            return;
        }
        if(dialog.countDownTimer != null) {
            dialog.countDownTimer.cancel();
        }
        // Clearing the reference before dismiss() makes onDismiss skip its own cancel.
        dialog.countDownTimer = null;
        dialog.dismiss();
        finishListener.onFinishTimerCount();
    }
}
