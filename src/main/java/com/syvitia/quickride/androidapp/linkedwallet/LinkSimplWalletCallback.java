/*
 * Reacts to the result of linking a Simpl wallet. On success it closes the bottom sheet and runs
 * the listener's primary action, each only when present. On failure it broadcasts a failed status
 * for the payment-method-change action, so components registered through
 * PaymentStatusBroadCastUtils can react.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;
import com.syvitia.quickride.domain.model.LinkedWallet;

import java.util.Optional;

public final class LinkSimplWalletCallback implements LinkSimplWalletRetrofit.LinkSimplWalletReceiver {
    public final BottomSheetDialog bottomSheet;
    public final ModelDialogActionListener listener;
    public final AppCompatActivity activity;
    public LinkSimplWalletCallback(AppCompatActivity activity, ModelDialogActionListener listener, BottomSheetDialog bottomSheet) {
        this.bottomSheet = bottomSheet;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void succeed(LinkedWallet linkedWallet) {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        // The linked wallet argument is never read; the primary action alone signals the success.
        Optional.ofNullable(listener)
                .ifPresent(ModelDialogActionListener::doPrimaryAction);
    }

    @Override
    public void failed(Throwable throwable) {
        // The bottom sheet stays open on failure, and the throwable is neither shown nor logged
        // here.
        PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "ACTION_PAYMENT_METHOD_CHANGE");
    }
}
