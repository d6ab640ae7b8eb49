/*
 * Runs a Paytm add-money payment and listens for its result broadcast. initiatePaytmTransaction
 * stores the dialog listener and the calling activity in static fields, registers the one shared
 * receiver on that activity, then starts the SDK transaction. unregisterPaymentBroadcastReceiver
 * must be called later to remove the receiver from that same stored activity.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.BroadCastReceiverUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.PaytmInitiateLoadRequest;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.TransactionManager;

public class PaytmRechargeUtil {

    /**
     * A single receiver instance is shared by every transaction, so only one registered activity
     * is tracked at a time.
     */
    public static final PaymentResultReceiver paymentResultReceiver = new PaymentResultReceiver();

    public static String ACTION_ADD_MONEY_SUCCESS = "addMoneySuccess";

    public static int ACTIVITY_ADD_MONEY_REQUEST_CODE = 10001;

    public static QuickRideModalDialog.ModelDialogActionListener actionListener;

    private static Context registeredContext;

    /**
     * Unregisters from the activity used for registration. A second call finds no registered
     * activity; that is logged and swallowed.
     */
    public static void unregisterPaymentBroadcastReceiver() {
        try {
            // The field is cleared before unregistering, so it is null afterwards even if
            // unregistering throws. When nothing was registered, the null context throws, and the
            // catch logs that.
            Context context = registeredContext;
            registeredContext = null;
            context.unregisterReceiver(paymentResultReceiver);
        } catch (Throwable e) {
            Log.e(PaytmRechargeUtil.class.getName(), "unRegisterPaymentBroadcastReceiver", e);
        }
    }

    public static void initiatePaytmTransaction(AppCompatActivity currentActivity, PaytmInitiateLoadRequest paytmInitiateLoadRequest, QuickRideModalDialog.ModelDialogActionListener actionListener) {
        PaytmRechargeUtil.actionListener = actionListener;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PaytmRechargeUtil.ACTION_ADD_MONEY_SUCCESS);
        // Stored before registering so that unregisterPaymentBroadcastReceiver later targets this
        // same activity.
        registeredContext = currentActivity;
        // Registered as not exported, so only broadcasts sent from within the app reach the
        // receiver.
        BroadCastReceiverUtils.registerReceiverBasedOnVersion(currentActivity, paymentResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

        PaytmOrder paytmOrderInfo = new PaytmOrder(paytmInitiateLoadRequest.getOrderId(), paytmInitiateLoadRequest.getMid(),
                paytmInitiateLoadRequest.getTxnToken(), paytmInitiateLoadRequest.getTxnAmount(), paytmInitiateLoadRequest.getCallBackUrl());

        com.paytm.pgsdk.TransactionManager transactionManager =
                new com.paytm.pgsdk.TransactionManager(paytmOrderInfo, new PaytmTransactionCallback(currentActivity, actionListener));

        // App invocation is switched off, and the payment URL from the request is handed to the
        // SDK to show.
        transactionManager.setAppInvokeEnabled(false);
        transactionManager.setShowPaymentUrl(paytmInitiateLoadRequest.getPaymentUrl());
        // Starts the Paytm payment flow; the result comes back with ACTIVITY_ADD_MONEY_REQUEST_CODE.
        transactionManager.startTransaction(
                currentActivity, ACTIVITY_ADD_MONEY_REQUEST_CODE);
    }
}
