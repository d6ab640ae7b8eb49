/*
 * Sends a rider's refund to a passenger from a refund dialog. The primary action starts a
 * RiderRefundToPassengerRetrofit call with the chosen amount, the billing record's recipient and
 * invoice number, and the ride id. On success it shows a toast and dismisses the dialog. Failure
 * and the secondary action do nothing, leaving the dialog open.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.RiderRefundToPassengerRetrofit;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import unnamed.ImageLoader;

public class RefundPassengerActionListener implements QuickRideModalDialog.RefundDialogActionListener
{

    private final AppCompatActivity activity;
    private final RideBillingDetails billingDetails;
    private final long rideId;
    private final Dialog dialog;

    @Override
    public void doPrimaryAction(double refundAmount)
    {
        new RiderRefundToPassengerRetrofit(activity, 0, refundAmount, billingDetails.getToUserId(), rideId, billingDetails.getRideInvoiceNo(), false, new RiderRefundToPassengerRetrofit.RefundAmountReceiver() {
            @Override
            public void refundSuccessful() {
                // The toast is skipped when the activity is finishing, but the dialog is still
                // dismissed below.
                if (!activity.isFinishing())
                {
                    StringBuilder builder = new StringBuilder();
                    // The message is the refund_initiated text, a space, the from-user name in
                    // billingDetails, then the initiated_txn text.
                    ImageLoader.appendResourceString(activity, R.string.refund_initiated, builder, " ");
                    Toast.makeText(activity, builder.append(billingDetails.getFromUserName())
                            .append(activity.getResources().getString(R.string.initiated_txn)).toString(), Toast.LENGTH_SHORT).show();
                }
                if(dialog != null)
                {
                    dialog.dismiss();
                }
            }

            @Override
            public void refundFailed()
            {

            }
        });
    }


    @Override
    public void doSecondaryAction()
    {

    }

    public RefundPassengerActionListener(AppCompatActivity activity, RideBillingDetails billingDetails, long rideId, Dialog dialog) {

        this.activity = activity;
        this.billingDetails = billingDetails;
        this.rideId = rideId;
        this.dialog = dialog;
    }
}
