package com.syvitia.quickride.androidapp.account.bill;

import android.app.Activity;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.finance.CustomerPaymentDetailsUpdate;

/**
 * Tells the user, on the UI thread, that a payment of their taxi trip was updated: amount, new
 * status and the remarks given with it, e.g. "Payment of 120 points verified. Paid in cash".
 */
public final class PendingPaymentUpdateRunnable implements Runnable {
    public final CustomerPaymentDetailsUpdate update;

    public PendingPaymentUpdateRunnable(CustomerPaymentDetailsUpdate update) {
        this.update = update;
    }

    public static String message(CustomerPaymentDetailsUpdate update) {
        String status = update.getStatus() == null ? "updated" : update.getStatus().replace('_', ' ').toLowerCase();
        String text = "Payment of " + StringUtil.getPointsWithTwoDecimal(update.getAmount()) + " points " + status;
        if (update.getRemarks() != null && !update.getRemarks().trim().isEmpty()) {
            text += ". " + update.getRemarks().trim();
        }
        return text;
    }

    @Override
    public void run() {
        Activity activity = QuickRideApplication.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Toast.makeText(activity, message(update), Toast.LENGTH_LONG).show();
    }
}
