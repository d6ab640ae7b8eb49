/*
 * Handles the outcome of linking a UPI-intent wallet in the same way as the Simpl callback.
 * Success closes the bottom sheet, if any, and runs the listener's primary action, if any. Failure
 * sends a failed payment-method-change broadcast. The LinkedWallet passed to succeed is not read.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;
import com.syvitia.quickride.domain.model.LinkedWallet;

import java.util.Optional;

public final class LinkUpiIntentWalletCallback implements LinkUpiIntentWalletRetrofit.LinkUpiIntentWalletReceiver {
    public final BottomSheetDialog bottomSheet;
    public final ModelDialogActionListener listener;
    public final AppCompatActivity activity;

    public LinkUpiIntentWalletCallback(AppCompatActivity activity, ModelDialogActionListener listener, BottomSheetDialog bottomSheet) {
        this.bottomSheet = bottomSheet;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void succeed(LinkedWallet linkedWallet) {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        Optional.ofNullable(listener)
                .ifPresent(ModelDialogActionListener::doPrimaryAction);
    }

    @Override
    public void failed(Throwable throwable) {
        // The sheet is left open and the throwable unused, so any message to the user must come
        // from whoever handles the broadcast.
        PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "ACTION_PAYMENT_METHOD_CHANGE");
    }
}
