/*
 * Acts on the refund dialog of a user trip report. The primary action sends a refund of the
 * entered amount to the billing entry's recipient, and the secondary action does nothing. The
 * request carries a ride id chosen by the report's ride type and the entry's invoice number. Its
 * receiver shows a confirmation toast only on success.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.RiderRefundToPassengerRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import unnamed.ImageLoader;

public class RefundDialogListener implements QuickRideModalDialog.RefundDialogActionListener {
    public final UserTripReportFragment tripReportFragment;
    public final AppCompatActivity activity;
    public final RideBillingDetails billingDetails;

    public RefundDialogListener(UserTripReportFragment tripReportFragment, AppCompatActivity activity, RideBillingDetails billingDetails) {
        this.tripReportFragment = tripReportFragment;
        this.activity = activity;
        this.billingDetails = billingDetails;
    }

    @Override
    public void doSecondaryAction() {
    }

    @Override
    public void doPrimaryAction(double amount) {
        UserTripReportFragment tripReportFragment = this.tripReportFragment;
        // COMPLETED_RIDE_ID falls back to 0 when the fragment's arguments lack it.
        long completedRideId = tripReportFragment.getArguments().getLong("COMPLETED_RIDE_ID", 0);
        // A ride type of "Rider", in any case, sends riderRideId; any other type sends the
        // completed ride id, for example 0 when none was given.
        long rideId = "Rider".equalsIgnoreCase(tripReportFragment.rideType) ? tripReportFragment.riderRideId : completedRideId;
        new RiderRefundToPassengerRetrofit(activity, 0, amount, billingDetails.getToUserId(), rideId, billingDetails.getRideInvoiceNo(), false, new RiderRefundToPassengerRetrofit.RefundAmountReceiver() {
            @Override
            public void refundFailed() {
            }

            @Override
            public void refundSuccessful() {
                // The toast is skipped if the activity is finishing. Its text is the
                // refund_initiated string, then the payer's name from the billing entry, then
                // initiated_txn.
                if (!activity.isFinishing()) {
                    AppCompatActivity currentActivity = activity;
                    StringBuilder builder = new StringBuilder();
                    ImageLoader.appendResourceString(activity, R.string.refund_initiated, builder, " ");
                    Toast.makeText(currentActivity, builder
                            .append(billingDetails.getFromUserName()).append(activity.getResources().getString(R.string.initiated_txn))
                            .toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
