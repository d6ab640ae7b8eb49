/*
 * Listens once for an in-app payment broadcast and reports it to a listener.
 * registerPaymentStatusReceiver creates a receiver for three actions on the given activity and
 * returns it, or null if registration threw. onReceive unregisters the receiver from that activity
 * before calling the listener, so one matching broadcast ends the wait. A STATUS extra equal to
 * STATUS_SUCCESS, ignoring case, calls success with the whole intent, and any other value or none
 * calls failed. A caller that stops waiting early should pass the returned receiver to
 * unRegisterPaymentStatusReceiver.
 */
package com.syvitia.quickride.androidapp.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import org.apache.commons.lang3.StringUtils;

public class PaymentStatusReceiver  extends BroadcastReceiver {


    public static final String ACTION_PAYMENT_STATUS = "PAYMENT_STATUS_RECEIVER";
    public static final String ACTION_PAYMENT_METHOD_CHANGE = "ACTION_PAYMENT_METHOD_CHANGE";
    public static final String ACTION_ADD_MONEY_STATUS = "ACTION_ADD_MONEY_STATUS";
    /**
     * The activity the receiver is registered on. onReceive unregisters from this same activity.
     */
    public final AppCompatActivity activity;
    public static final String PAYMENT_TYPE = "PAYMENT_TYPE";
    public static final String STATUS = "STATUS";
    public static final String RETRY_ACTION = "RETRY_ACTION";
    public static final String STATUS_SUCCESS = "PAYMENT_STATUS_SUCCESS";
    public static final String PAYMENT_CANCELLED_BY_USER = "PAYMENT_CANCELLED_BY_USER";
    public static final String STATUS_FAILED = "PAYMENT_STATUS_FAILED";

    /**
     * May be null, in which case onReceive still unregisters but notifies no one.
     */
    public final PaymentStatusListner listener;

    public interface PaymentStatusListner{
        void success(Intent intent);
        void failed();
    }

    public PaymentStatusReceiver(AppCompatActivity activity, PaymentStatusListner listner) {
        this.activity = activity;
        this.listener = listner;
    }

    public static PaymentStatusReceiver registerPaymentStatusReceiver(AppCompatActivity activity, PaymentStatusListner listner){
        try {
            PaymentStatusReceiver paymentStatusReceiver = new PaymentStatusReceiver(activity,listner);
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_PAYMENT_STATUS);
            filter.addAction(ACTION_PAYMENT_METHOD_CHANGE);
            filter.addAction(ACTION_ADD_MONEY_STATUS);
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only intents sent
            // from within this app arrive.
            ContextCompat.registerReceiver(activity, paymentStatusReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            return  paymentStatusReceiver;
        }catch (Throwable th){
            Log.e("com.syvitia.quickride.androidapp.account.PaymentStatusReceiver","registerPaymentStatusReceiver failed()",th);
        }
        return null;
    }

    /**
     * Waits for the outcome of a payment the server has taken over (a refund sent through the
     * payment flow, say): the listener hears of it once, through a newly registered receiver.
     * Returns that receiver, or null when it could not be registered.
     */
    public static PaymentStatusReceiver handlePaymentStatus(AppCompatActivity activity, String title, PaymentStatusListner listener) {
        Log.i("com.syvitia.quickride.androidapp.account.PaymentStatusReceiver", "waiting for " + title);
        return registerPaymentStatusReceiver(activity, listener);
    }

    /**
     * A null receiver is skipped. Unregistering one that is already removed, for example after
     * onReceive ran, throws IllegalArgumentException, which is logged here and not rethrown.
     */
    public static void unRegisterPaymentStatusReceiver(AppCompatActivity activity, PaymentStatusReceiver paymentStatusReceiver){
        try {
            if(paymentStatusReceiver != null){
                activity.unregisterReceiver(paymentStatusReceiver);
            }
        }catch (Throwable th){
            Log.e("com.syvitia.quickride.androidapp.account.PaymentStatusReceiver","unRegisterPaymentStatusReceiver failed()",th);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Action names are compared ignoring case. A null intent or an unknown action is ignored
        // and leaves the receiver registered.
        if(intent != null && StringUtils.equalsAnyIgnoreCase(intent.getAction(),ACTION_PAYMENT_STATUS,ACTION_PAYMENT_METHOD_CHANGE,ACTION_ADD_MONEY_STATUS)){
            // Unregistering first makes the receiver one-shot, and it happens even if the listener
            // then throws.
            unRegisterPaymentStatusReceiver(activity,this);
            // PAYMENT_CANCELLED_BY_USER, STATUS_FAILED and a missing STATUS all fall through to
            // failed(), which receives no intent.
            if(STATUS_SUCCESS.equalsIgnoreCase(intent.getStringExtra(STATUS))){
                if(listener!= null)
                    listener.success(intent);
            }else {
                if (listener != null)
                    listener.failed();
            }
        }
    }
}
