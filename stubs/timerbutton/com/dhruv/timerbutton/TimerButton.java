/*
 * Stand-in for com.dhruv.timerbutton.TimerButton of the timer button library (com.dt:timerbutton),
 * which no registry serves. Only the members the app uses: a button that, once started, counts
 * down its duration showing the seconds left, can't be pressed meanwhile, and tells the listener
 * when the time has run out.
 */
package com.dhruv.timerbutton;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class TimerButton extends AppCompatButton {

    private long duration;
    private CharSequence defaultText;
    private CountDownTimer countDownTimer;
    private ButtonAnimationListener buttonAnimationListener;

    public TimerButton(Context context) {
        this(context, null);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The countdown length in milliseconds. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setButtonAnimationListener(ButtonAnimationListener listener) {
        this.buttonAnimationListener = listener;
    }

    /** Starts the countdown; a countdown still running is started over (the listener is told). */
    public void startAnimation() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            setText(defaultText);
            if (buttonAnimationListener != null) {
                buttonAnimationListener.onAnimationReset();
            }
        }
        defaultText = getText();
        setEnabled(false);
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(defaultText + " (" + ((millisUntilFinished + 999) / 1000) + ")");
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                setText(defaultText);
                setEnabled(true);
                if (buttonAnimationListener != null) {
                    buttonAnimationListener.onAnimationEnd();
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDetachedFromWindow();
    }
}
