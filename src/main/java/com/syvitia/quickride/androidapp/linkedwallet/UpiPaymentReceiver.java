/*
 * Handles the reply when a UPI payment is started for an order. On success it runs the listener's
 * primary action and opens the payment-request timer screen through the current navigation
 * fragment, with the order, ride, amount and wallet token. It then closes the payment bottom
 * sheet. On failure it sets linked-wallet reserve problems apart: for those it closes the sheet,
 * may go back, and prompts for a wallet. Every other error goes to the general error handler.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.LinkedWalletTransaction;
import com.syvitia.quickride.domain.model.Ride;

public final class UpiPaymentReceiver implements InitiateUpiPaymentForOrderRetrofit.InitiateUpiPaymentReceiver {
    public final ModelDialogActionListener listener;
    public final AppCompatActivity activity;
    public final String orderId;
    public final String rideIdText;
    public final Ride ride;
    public final LinkedWallet wallet;
    /**
     * A second activity, separate from activity, that is used only to dismiss the bottom sheet.
     */
    public final AppCompatActivity hostActivity;
    public final BottomSheetDialog bottomSheet;
    public final boolean dismissOnBack;

    public UpiPaymentReceiver(ModelDialogActionListener listener, AppCompatActivity activity, String orderId, String rideIdText,
                              Ride ride, LinkedWallet wallet, AppCompatActivity hostActivity,
                              BottomSheetDialog bottomSheet, boolean dismissOnBack) {
        this.listener = listener;
        this.activity = activity;
        this.orderId = orderId;
        this.rideIdText = rideIdText;
        this.ride = ride;
        this.wallet = wallet;
        this.hostActivity = hostActivity;
        this.bottomSheet = bottomSheet;
        this.dismissOnBack = dismissOnBack;
    }

    @Override
    public void success(LinkedWalletTransaction transaction) {
        if (listener != null) {
            listener.doPrimaryAction();
        }
        // activity must host nav_host_fragment with at least one child, and that first child must
        // be a QuickRideFragment; otherwise the casts or get(0) throw.
        NavHostFragment navHostFragment = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        QuickRideFragment navFragment = (QuickRideFragment) navHostFragment.getChildFragmentManager().getFragments().get(0);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderId);
        // rideIdText is stored as text, so a null value is stored as "null".
        bundle.putString("id", String.valueOf(rideIdText));
        if (ride != null) {
            bundle.putSerializable("RideObj", ride);
        }
        bundle.putDouble("AMOUNT", transaction.getAmount());
        // The wallet's token is sent as the UPI id, so wallet must be non-null here.
        bundle.putString("UPI_ID", wallet.getToken());
        navFragment.navigate(R.id.action_global_upiPaymentRequestTimerFragment, bundle, 1200);
        // The sheet closes last, after navigation has been requested.
        LinkedWalletModalDialog.dismissDialog(hostActivity,bottomSheet);
    }

    @Override
    public void failed(Throwable throwable) {
        // Reserve issues are recognised by LinkedWalletUtils; for them the raw error is not shown,
        // and the user is offered the add-wallet flow instead.
        if(LinkedWalletUtils.isIssueWithLinkedWalletReserve(throwable)){
            LinkedWalletModalDialog.dismissDialog(hostActivity,bottomSheet);
            // Going back happens only when dismissOnBack was set at construction, and only after
            // the sheet is closed.
            if (dismissOnBack) {
                activity.onBackPressed();
            }
            PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, false,
                    false, false);
        }else {
            ErrorProcessUtil.processException(activity, throwable, false, null);
        }
    }
}
