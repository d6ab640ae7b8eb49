/*
 * Bottom sheet that counts down before an SOS emergency is raised. When its view is created it
 * starts an EmergencyCountDownTimer on the timer text view and wires the cancel button to
 * dismiss(). The timer and this dialog share countdownSeconds and the countDownTimer reference.
 * When the timer expires it dismisses the sheet and calls onFinishTimerCount. Any dismissal
 * cancels a running timer and calls onCancelEmergency on the same listener.
 */
package com.syvitia.quickride.androidapp.emergency;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SosEmergencyDialog extends BottomSheetDialogFragment {

    public static final String TAG = "SosEmergencyDialog";

    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    public static final int SOS_EMERGENCY_RE_INITIATION_TIME_IN_MILLIS = 5*60*1000;

    /**
     * Starts at 3 to match the timer's 3000 ms run with 1000 ms ticks; each tick decrements it.
     */
    public int countdownSeconds = 3;

    public View dialogView;
    public final OnFinishTimer finishListener;

    /**
     * Non-null only while a countdown is running; the timer's onFinish checks it to decide whether
     * to act.
     */
    public com.syvitia.quickride.androidapp.emergency.EmergencyCountDownTimer countDownTimer = null;

    /**
     * One listener receives both outcomes: the countdown completing or the sheet being dismissed.
     */
    public interface OnFinishTimer{
        void onFinishTimerCount();
        void onCancelEmergency();
    }

    public SosEmergencyDialog(OnFinishTimer finishListener){
        this.finishListener = finishListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The timer is cancelled and the reference cleared, so a finish that arrives late returns
        // early.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        countDownTimer = null;
        // Runs on every dismissal, whether from the cancel button or from the timer's own finish
        // path.
        finishListener.onCancelEmergency();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogView = view;
        // The counter looks up its views through dialogView, so it can start only after the view
        // exists.
        showEmergencyCounter();
    }

    public void showEmergencyCounter() {
        TextView timerTextView = dialogView.findViewById(R.id.timer_tv);
        countDownTimer = new com.syvitia.quickride.androidapp.emergency.EmergencyCountDownTimer(this, timerTextView, finishListener);
        countDownTimer.start();

        final Button cancelEmergency = dialogView.findViewById(R.id.cancle_emergency_alert_button);
        cancelEmergency.setOnClickListener((v) -> {
           dismiss();
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.emergency_count_down_bottomsheet, container, false);
    }
}
