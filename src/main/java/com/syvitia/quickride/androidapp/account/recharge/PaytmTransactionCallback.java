/*
 * Turns each Paytm SDK callback into one of the listener's two actions. A success status leads to
 * the primary action. Every error path goes through fail, which shows a toast while the activity
 * is still running and then runs the secondary action. Each callback then unregisters the payment
 * broadcast receiver.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Outcome of a wallet top-up through Paytm. A STATUS containing "SUCCESS" runs the primary action;
 * every other outcome tells the user why (while the activity lives) and runs the secondary action.
 * Each outcome ends the wait for the success broadcast.
 */
public class PaytmTransactionCallback implements PaytmPaymentTransactionCallback {
    public static final String CLASS_NAME = PaytmTransactionCallback.class.getName();
    public final AppCompatActivity activity;
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;

    public PaytmTransactionCallback(AppCompatActivity activity, QuickRideModalDialog.ModelDialogActionListener actionListener) {
        this.activity = activity;
        this.actionListener = actionListener;
    }

    @Override
    public void onTransactionResponse(Bundle bundle) {
        // A missing bundle or STATUS counts as failure; the check uses contains, so any status
        // text with SUCCESS inside it passes.
        String status = bundle == null ? null : bundle.getString("STATUS");
        if (status != null && status.contains("SUCCESS")) {
            if (actionListener != null)
                actionListener.doPrimaryAction();
        } else {
            // RESPMSG is the text shown to the user; without a bundle, fail gets null and shows no
            // toast.
            fail(bundle == null ? null : bundle.getString("RESPMSG"));
        }
        PaytmRechargeUtil.unregisterPaymentBroadcastReceiver();
    }

    @Override
    public void networkNotAvailable() {
        Log.e(CLASS_NAME, "Paytm top-up failed since network is not available");
        // The network message comes from app resources, so it can only be read when an activity
        // exists.
        fail(activity == null ? null : activity.getString(R.string.network_is_unavailable));
        PaytmRechargeUtil.unregisterPaymentBroadcastReceiver();
    }

    @Override
    public void onErrorProceed(String message) {
        Log.e(CLASS_NAME, "Paytm onErrorProceed [" + message + "]");
        fail(message);
        PaytmRechargeUtil.unregisterPaymentBroadcastReceiver();
    }

    @Override
    public void onErrorLoadingWebPage(String errorCode, String message) {
        Log.e(CLASS_NAME, "Paytm error loading web page [" + errorCode + "] " + message);
        fail(message);
        PaytmRechargeUtil.unregisterPaymentBroadcastReceiver();
    }

    @Override
    public void onTransactionCancel(String message) {
        Log.e(CLASS_NAME, "Paytm onTransactionCancel [" + message + "]");
        fail(message);
        PaytmRechargeUtil.unregisterPaymentBroadcastReceiver();
    }

    @Override
    public void onUiError() {
        Log.e(CLASS_NAME, "Paytm payment screen could not be shown");
        // This callback carries no message of its own, so a fixed text is shown.
        fail("Some error occured while initializing UI of Payment Gateway Activity");
        PaytmRechargeUtil.unregisterPaymentBroadcastReceiver();
    }

    public final void fail(String message) {
        // A missing or finishing activity can't show a toast, but the secondary action still runs
        // so the caller still hears of the failure.
        if (activity == null || activity.isFinishing()) {
            if (actionListener != null)
                actionListener.doSecondaryAction();
            return;
        }
        // A null or empty message skips only the toast, not the secondary action.
        if (message != null && !message.isEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        if (actionListener != null)
            actionListener.doSecondaryAction();
    }
}
