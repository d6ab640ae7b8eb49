/*
 * Reports the result of sending a reminder for a ride's pending UPI transactions: a short toast on
 * success, and the general error processing on failure.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

public final class ReminderSendCallback implements SendReminderForPendingUpiTransactionsForRideRetrofit.SendReminderForPendingUpiTransactionsForRideReceiver {
    public final AppCompatActivity activity;

    public ReminderSendCallback(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void received() {
        Activity activity = this.activity;
        // The toast is skipped when the activity is null or finishing, so a reminder that
        // completes after the screen has closed shows nothing.
        if(activity!=null &&!activity.isFinishing()) {
            Toast.makeText(activity, "Reminder sent successfully", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void failed(Throwable throwable) {
        // Unlike received, this passes the activity on with no null or finishing check.
        ErrorProcessUtil.processException(activity, throwable, false, null);
    }
}
