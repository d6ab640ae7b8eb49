/*
 * Runs a Paytm checkout for an order already initiated on the server and turns its outcome into a
 * primary (success) or secondary (failure) action on one dialog listener. initiatePaytmTransaction
 * stores the listener and the registering activity in static fields, registers a broadcast
 * receiver, and then starts either the Paytm app or the web checkout. The outcome can arrive
 * through the broadcast receiver or through the SDK transaction callback. Both paths read STATUS,
 * show RESPMSG on failure and finish by unregistering. Because this state is static, only one
 * transaction is tracked at a time, and each new call replaces the previous listener and context.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.PaytmInitiateRequest;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.PaytmUtility;
import com.paytm.pgsdk.TransactionManager;

import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.MiscHelpers;

public class PaytmPaymentUtil {
    private static final String CLASS_NAME = PaytmPaymentUtil.class.getName();
    /**
     * This is the key of the Bundle extra that carries Paytm's response fields, such as STATUS and
     * RESPMSG, inside the broadcast.
     */
    public static final String PAYTM_RESPONSE_DATA = "paytmResponseData";
    /**
     * This is the only action the receiver is registered for. Despite the name, broadcasts with
     * this action that carry a failing status, or no bundle at all, are also delivered and go down
     * the failure path.
     */
    public static String ACTION_PAYTM_PAYMENT_SUCCESS = "paytmPaymentSuccess";
    /**
     * This request code is passed to startActivityForResult when the Paytm app is launched.
     */
    public static int ACTIVITY_PAYTM_PAYMENT_REQUEST_CODE = 10008;
    /**
     * It is set on every initiatePaytmTransaction call and read by both result paths. When it is
     * null, success does nothing and failure only shows a toast.
     */
    public static QuickRideModalDialog.ModelDialogActionListener actionListener;
    /**
     * Holds the activity that registered the receiver, so that unregistering uses the same
     * context. It is cleared on unregister so the activity is not held after the transaction ends.
     */
    private static Context registeredContext;

    public static final BroadcastReceiver paymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The toast uses whichever activity is current when the broadcast is delivered, which
            // need not be the activity that started the payment.
            AppCompatActivity appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
            Bundle paytmBundle = intent.getBundleExtra(PAYTM_RESPONSE_DATA);
            if (paytmBundle != null) {
                String status = paytmBundle.getString("STATUS");
                // A STATUS containing SUCCESS anywhere counts as success, so "TXN_SUCCESS" passes.
                // A null, empty or any other value goes to the failure branch.
                if (status != null && !status.isEmpty() && status.contains("SUCCESS")) {
                    if (actionListener != null)
                        actionListener.doPrimaryAction();
                } else {
                    String responseMsg = paytmBundle.getString("RESPMSG");
                    Toast.makeText(appCompatActivity, responseMsg, Toast.LENGTH_SHORT).show();
                    if (actionListener != null)
                        actionListener.doSecondaryAction();
                }
            } else {
                if (actionListener != null)
                    actionListener.doSecondaryAction();
            }
            // The receiver is unregistered after every outcome, so a later broadcast is not
            // handled by this registration.
            unregisterPaymentReceiver();
        }
    };

    /**
     * Unregisters from the activity used for registration. When both the broadcast and a listener
     * callback fire, the second call finds no registered activity; that is logged and swallowed.
     */
    public static void unregisterPaymentReceiver() {
        try {
            Context context = registeredContext;
            registeredContext = null;
            context.unregisterReceiver(paymentReceiver);
        } catch (Throwable e) {
            Log.e(CLASS_NAME, "unRegisterPaymentBroadcastReceiver", e);
        }
    }

    public static void initiatePaytmTransaction(final AppCompatActivity activity, final PaytmInitiateRequest paytmInitiateRequest,
                                                QuickRideModalDialog.ModelDialogActionListener actionListener) {
        // The listener is stored before the receiver is registered, so a result arriving through
        // either path finds this call's listener.
        PaytmPaymentUtil.actionListener = actionListener;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PaytmPaymentUtil.ACTION_PAYTM_PAYMENT_SUCCESS);
        registeredContext = activity;
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from being delivered to this
        // receiver.
        ContextCompat.registerReceiver(activity, PaytmPaymentUtil.paymentReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The order id, merchant id, transaction token, amount and callback URL all come from the
        // server's initiate response.
        PaytmOrder paytmOrder = new PaytmOrder(paytmInitiateRequest.getOrderId(), paytmInitiateRequest.getMid(), paytmInitiateRequest.getTxnToken(),
                                               paytmInitiateRequest.getTxnAmount(), paytmInitiateRequest.getCallBackUrl());
        TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle bundle) {
                // This mirrors the broadcast receiver's handling, except that the toast is shown
                // on the activity that started the payment.
                if (bundle != null) {
                    String status = bundle.getString("STATUS");
                    if (status != null && !status.isEmpty() && status.contains("SUCCESS")) {
                        if (actionListener != null)
                            actionListener.doPrimaryAction();
                    } else {
                        String responseMsg = bundle.getString("RESPMSG");
                        Toast.makeText(activity, responseMsg, Toast.LENGTH_SHORT).show();
                        if (actionListener != null)
                            actionListener.doSecondaryAction();
                    }
                } else {
                    if (actionListener != null)
                        actionListener.doSecondaryAction();
                }
                unregisterPaymentReceiver();
            }

            @Override
            public void networkNotAvailable() {
                Log.e(CLASS_NAME, "Paytm transaction failed since network is not available");
                // In this and the other error callbacks, the toast and the secondary action are
                // skipped when the activity is finishing. The receiver is still unregistered, so
                // the registration does not outlive the transaction.
                if (activity != null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.network_is_unavailable, activity, 0);
                    if (actionListener != null)
                        actionListener.doSecondaryAction();
                }
                unregisterPaymentReceiver();
            }

            @Override
            public void onErrorProceed(String s) {
                Log.e(CLASS_NAME, "Paytm onErrorProceed; Error message [" + s + "]");
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                    if (actionListener != null)
                        actionListener.doSecondaryAction();
                }
                unregisterPaymentReceiver();
            }

            @Override
            public void onErrorLoadingWebPage(String s, String s1) {
                Log.e(CLASS_NAME, "Paytm Transaction failed due to error loading web page : arg1 = [" + s + "], arg2 = [" + s1 + "]");
                if (activity != null && !activity.isFinishing()) {
                    // The second argument, not the first, is shown to the user; both arguments are
                    // logged.
                    Toast.makeText(activity, s1, Toast.LENGTH_SHORT).show();
                    if (actionListener != null)
                        actionListener.doSecondaryAction();
                }
                unregisterPaymentReceiver();
            }

            @Override
            public void onTransactionCancel(String s) {
                Log.e(CLASS_NAME, "Paytm onTransactionCancel(); Error message [" + s + "]");
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                    if (actionListener != null)
                        actionListener.doSecondaryAction();
                }
                unregisterPaymentReceiver();
            }

            @Override
            public void onUiError() {
                Log.i(CLASS_NAME, "Paytm Transaction failed due to some UI error : "
                        + "Some error occured while initializing UI of Payment Gateway Activity");
                if (activity != null && !activity.isFinishing()) {
                    Toast.makeText(activity, "Some error occured while initializing UI of Payment Gateway Activity", Toast.LENGTH_SHORT).show();
                    if (actionListener != null)
                        actionListener.doSecondaryAction();
                }
                unregisterPaymentReceiver();
            }
        });
        transactionManager.setAppInvokeEnabled(false);
        transactionManager.setShowPaymentUrl(paytmInitiateRequest.getPaymentUrl());
        int requestCode = ACTIVITY_PAYTM_PAYMENT_REQUEST_CODE;
        PaytmOrder order = transactionManager.getPaytmOrder();
        // The SDK start is reported with the order description before either launch path is
        // chosen.
        AnalyticsTracker.getInstance().sendEvent("SDK_initialized", "", AnalyticsTracker.getInstance().describeOrder(order), "");
        // The installed Paytm app version feeds the version check below. The app path also needs
        // the app to be installed and app invoke to be enabled; if any of the three checks fails,
        // the web checkout is used.
        String installedVersion = TransactionManager.getPaytmAppVersion(activity);
        // Hand the payment to the Paytm app when app invoke is enabled, otherwise fall back to the web checkout
        if (PaytmUtility.isPaytmAppInstalled(activity) && transactionManager.isAppInvokeEnabled() && TransactionManager.compareVersions(installedVersion, "0.0.0") >= 0) {
            Intent paytmIntent = new Intent();
            Bundle billBundle = new Bundle();
            // The amount, order id, token and merchant id sent to the app are read back from the
            // order's request map, not from paytmInitiateRequest.
            HashMap orderParams = (HashMap) order.getRequestParamMap();
            String txnAmount = (String) orderParams.get("TXN_AMOUNT");
            double amount;
            // A non-numeric amount such as "12a" is reported to analytics and sent as 0.0 in the
            // bill bundle. The raw string still goes out as price for newer app versions.
            try {
                amount = Double.parseDouble(txnAmount);
            } catch (NumberFormatException e) {
                AnalyticsTracker.getInstance().sendError("AppInvoke", e.getMessage());
                amount = 0.0;
            }
            billBundle.putBoolean("nativeSdkEnabled", true);
            billBundle.putString("orderid", (String) orderParams.get("ORDER_ID"));
            billBundle.putString("txnToken", (String) orderParams.get("TXN_TOKEN"));
            billBundle.putString("mid", (String) orderParams.get("MID"));
            billBundle.putDouble("nativeSdkForMerchantAmount", amount);
            String appVersion = TransactionManager.getPaytmAppVersion(activity);
            AnalyticsTracker.getInstance().sendEvent("app-invoke-bridge", "AppInvoke", AnalyticsTracker.getInstance().describeOrder(order), appVersion);
            try {
                // Versions below 8.6.0, such as 8.5.2, are sent to the splash entry point with
                // only the common extras. Version 8.6.0 and later open the payment activity
                // directly, with the order details put on the intent itself as well as in the bill
                // bundle.
                if (TransactionManager.compareVersions(appVersion, "8.6.0") < 0) {
                    paytmIntent.setComponent(new ComponentName("net.one97.paytm", "net.one97.paytm.AJRJarvisSplash"));
                } else {
                    paytmIntent.setComponent(new ComponentName("net.one97.paytm",
                            "net.one97.paytm.AJRRechargePaymentActivity"));
                    paytmIntent.putExtra("enable_paytm_invoke", true);
                    paytmIntent.putExtra("paytm_invoke", true);
                    paytmIntent.putExtra("price", txnAmount);
                    paytmIntent.putExtra("nativeSdkEnabled", true);
                    paytmIntent.putExtra("orderid", (String) orderParams.get("ORDER_ID"));
                    paytmIntent.putExtra("txnToken", (String) orderParams.get("TXN_TOKEN"));
                    paytmIntent.putExtra("mid", (String) orderParams.get("MID"));
                    paytmIntent.addFlags(134217728);
                }
                // These extras and the bill bundle are added for both app version branches.
                paytmIntent.putExtra("isFromAIO", true);
                paytmIntent.putExtra("paymentmode", 2);
                paytmIntent.putExtra("bill", billBundle);
                paytmIntent.putExtra("isFromAIO", true);
                HashMap<String, Object> extraParams = new HashMap<>();
                if (extraParams.isEmpty()) {
                    extraParams = null;
                }
                if (extraParams != null) {
                    paytmIntent.putExtra("extraParams", extraParams);
                }
                // The success event is logged before the launch, so it records an attempt rather
                // than a completed launch.
                AnalyticsTracker.getInstance().sendEvent("Paytm_App_invoke", "AppInvoke", "status=success", appVersion);
                activity.startActivityForResult(paytmIntent, requestCode);
            } catch (Exception e) {
                AnalyticsTracker.getInstance().sendEvent("Paytm_App_invoke", "AppInvoke", "status=fail", appVersion);
                transactionManager.startWebTransaction(activity);
            }
        } else {
            // This branch runs when the app is missing, app invoke is off or the version check
            // fails, and it goes straight to the web checkout.
            AnalyticsTracker.getInstance().sendEvent("Paytm_App_invoke", "AppInvoke", "status=fail", "");
            AnalyticsTracker.getInstance().sendEvent("webview-bridge", "Redirection", AnalyticsTracker.getInstance().describeOrder(order), "");
            transactionManager.startWebTransaction(activity);
        }
    }
}
