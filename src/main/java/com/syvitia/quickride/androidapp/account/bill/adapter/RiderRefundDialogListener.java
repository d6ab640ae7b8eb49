/*
 * Handles the rider's answer in a refund dialog for one passenger of a ride. The primary action
 * sends a refund of the amount the rider chose through a network call. Once that call succeeds, it
 * shows a short toast quoting the transaction id, if the activity is still open. A failed refund
 * and the secondary action both do nothing.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.RiderRefundToPassengerRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import unnamed.ImageLoader;

public final class RiderRefundDialogListener implements QuickRideModalDialog.RefundDialogActionListener {
    public final long rideId;
    public final AppCompatActivity activity;
    public final String transactionId;
    public final long passengerId;
    public final RiderParticipantsAdaptor adaptor;

    public RiderRefundDialogListener(RiderParticipantsAdaptor adaptor, AppCompatActivity activity, long rideId, long passengerId, String transactionId){
        this.adaptor=adaptor;
        this.activity=activity;
        this.rideId=rideId;
        this.passengerId=passengerId;
        this.transactionId = transactionId;

    }

    @Override
    public void doPrimaryAction(double refundAmount) {

        // Read from the adaptor's fragment arguments each time the action runs, so 0 is used when
        // the key is absent.
        long ridePassengerId = adaptor.fragment.getArguments().getLong("COMPLETED_RIDE_ID", 0);

        // The callback reports only success or failure, and the amount the rider entered is passed
        // through unchanged.
        new RiderRefundToPassengerRetrofit(activity, 0, refundAmount, rideId, ridePassengerId, passengerId, false, new RiderRefundToPassengerRetrofit.RefundAmountReceiver() {
            @Override
            public void refundSuccessful() {

                // The callback can arrive after the screen is closing, so the toast is skipped
                // then.
                if (!activity.isFinishing()) {
                    StringBuilder message = new StringBuilder();
                    // The toast text is the refund_initiated string and a space, then the
                    // transaction id, then the initiated_txn string.
                    ImageLoader.appendStringResource(activity, R.string.refund_initiated, message, " ");
                    Toast.makeText(activity, message.append(transactionId).append(activity.getResources().getString(R.string.initiated_txn)).toString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void refundFailed() {

            }
        });
    }

    @Override
    public void doSecondaryAction() {

    }
}
