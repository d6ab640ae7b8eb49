/*
 * Builds and sends payment-result broadcasts from an activity. Each intent uses the action
 * PAYMENT_STATUS_RECEIVER unless a non-blank override is given, and carries a STATUS extra with
 * the success or failure value. Receivers tell results apart by that action and these extras.
 */
package com.syvitia.quickride.androidapp.util.payment;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.commons.lang3.StringUtils;

public class PaymentStatusBroadCastUtils {

    public static void sendSuccessStatusToBroadCastListener(AppCompatActivity activity,String paymentType,boolean retry,String intentAction){
        Intent intent = new Intent();
        String action = "PAYMENT_STATUS_RECEIVER";
        // A null, empty or whitespace-only intentAction keeps the default action.
        if(StringUtils.isNotBlank(intentAction)){
            action = intentAction;
        }
        intent.setAction(action);
        // The package restriction is applied only with a payment type. Callers passing null, as
        // PaymentUtils does, send a broadcast without a target package.
        if(paymentType!=null)
        {
            intent.putExtra("PAYMENT_TYPE", paymentType);
            intent.setPackage("com.syvitia.quickride");
        }
        intent.putExtra("STATUS", "PAYMENT_STATUS_SUCCESS");
        // The retry flag is always included, so receivers can read it whether it is true or false.
        intent.putExtra("RETRY_ACTION",retry);
        activity.sendBroadcast(intent);
    }

    public static void sendFailedStatusToBroadCastListener(AppCompatActivity activity,String intentAction){
        Intent intent = new Intent();
        String action = "PAYMENT_STATUS_RECEIVER";
        if(StringUtils.isNotBlank(intentAction)){
            action = intentAction;
        }
        intent.setAction(action);
        intent.putExtra("STATUS", "PAYMENT_STATUS_FAILED");
        // Failure broadcasts are always limited to the app's package.
        intent.setPackage("com.syvitia.quickride");
        activity.sendBroadcast(intent);

    }
    /**
     * Always uses the default action; no override is accepted. The extra
     * PAYMENT_CANCELLED_BY_USER, set to true, separates a user cancel from other failures that
     * share the failed STATUS.
     */
    public static void sendFailedStatusToBroadCastListenerForUserCancelThePayment(AppCompatActivity activity){
        Intent intent = new Intent();
        String action = "PAYMENT_STATUS_RECEIVER";
        intent.setAction(action);
        intent.putExtra("STATUS", "PAYMENT_STATUS_FAILED");
        intent.putExtra("PAYMENT_CANCELLED_BY_USER",true);
        intent.setPackage("com.syvitia.quickride");
        activity.sendBroadcast(intent);

    }

}
