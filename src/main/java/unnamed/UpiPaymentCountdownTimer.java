/*
 * A five-minute countdown, ticking once per second, for a UPI payment request. Each tick shows the
 * fragment's seconds counter as mm:ss. Near the end it polls the order's payment status until a
 * result is handled. If the timer finishes with no handled result, one last check runs with its
 * receiver flag set to true. The counter lives in the fragment and is decremented once per tick.
 */
package unnamed;

import android.os.CountDownTimer;

import com.syvitia.quickride.androidapp.linkedwallet.GetUpiPaymentStatusForOrderRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.UpiPaymentRequestTimerFragment;
import com.syvitia.quickride.androidapp.linkedwallet.UpiPaymentStatusReceiver;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class UpiPaymentCountdownTimer extends CountDownTimer {
    public final UpiPaymentRequestTimerFragment fragment;

    public UpiPaymentCountdownTimer(UpiPaymentRequestTimerFragment upiPaymentRequestTimerFragment) {
        // 300,000 ms in total, with a tick every 1000 ms.
        super(300 * 1000, 1000L);
        this.fragment = upiPaymentRequestTimerFragment;
    }

    @Override
    public final void onFinish() {
        UpiPaymentRequestTimerFragment upiPaymentRequestTimerFragment = this.fragment;
        if (!upiPaymentRequestTimerFragment.resultHandled) {
            new GetUpiPaymentStatusForOrderRetrofit(upiPaymentRequestTimerFragment.getArguments().getString("ORDER_ID"), this.fragment.activity, new UpiPaymentStatusReceiver(this.fragment, true));
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        UpiPaymentRequestTimerFragment upiPaymentRequestTimerFragment = this.fragment;
        // The display uses the fragment's counter, not millisUntilFinished. A counter of 125 gives
        // 2 minutes and 5 seconds, shown as "02:05".
        int secondsInHour = upiPaymentRequestTimerFragment.timeoutSeconds % 3600;
        int minutes = secondsInHour / 60;
        int seconds = secondsInHour % 60;
        NumberFormat decimalFormat = new DecimalFormat("00");
        String minutesText = decimalFormat.format(minutes);
        String secondsText = decimalFormat.format(seconds);
        upiPaymentRequestTimerFragment.requestTimerText.setText(minutesText + ":" + secondsText);
        int remainingSeconds = upiPaymentRequestTimerFragment.timeoutSeconds;
        // Polls at each counter value that is a multiple of 30 at or below 210 (210, 180 … 30, 0),
        // but only while no result has been handled.
        if (remainingSeconds <= 210 && remainingSeconds % 30 == 0 && !upiPaymentRequestTimerFragment.resultHandled) {
            new GetUpiPaymentStatusForOrderRetrofit(upiPaymentRequestTimerFragment.getArguments().getString("ORDER_ID"), upiPaymentRequestTimerFragment.activity, new UpiPaymentStatusReceiver(upiPaymentRequestTimerFragment, false));
        }
        // The decrement comes after the display and the check, so the first tick shows the
        // starting value.
        upiPaymentRequestTimerFragment.timeoutSeconds--;
    }
}
