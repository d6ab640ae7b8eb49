/*
 * Passes payment status updates that arrive on the user message topic to the rest of the app as a
 * broadcast. UserMessageListener picks this listener by message type, and processNewMessage turns
 * the parsed object back into JSON and sends it as an intent extra.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.finance.PaymentStatusUpdate;
import com.syvitia.quickride.util.GsonUtils;

/**
 * <code>PaymentStatusUpdateListener</code> broadcasts payment status updates
 * received as user messages.
 */
public class PaymentStatusUpdateListener extends UserMessageListener {

    public final String logTag = PaymentStatusUpdateListener.class.getName();

    public PaymentStatusUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String optTopic, Object messageObj, String msgId) {
        String message = "processNewMessage () with " + messageObj + "," + optTopic;
        Log.d(logTag, message);
        Intent paymentStatusUpdateIntent = new Intent();
        // Setting the package limits delivery to receivers inside the app, and those receivers
        // must match both the action and the extra key, which use the same string.
        paymentStatusUpdateIntent.setPackage("com.syvitia.quickride");
        paymentStatusUpdateIntent.setAction("paymentStatusUpdate");
        paymentStatusUpdateIntent.putExtra("paymentStatusUpdate", GsonUtils.getJSONTextFromObject(messageObj));
        QuickRideApplication.getInstance().sendBroadcast(paymentStatusUpdateIntent);
    }

    @Override
    public Class getMessageClassName() {
        // Tells the user message dispatch which class to parse a payment status message into.
        return PaymentStatusUpdate.class;
    }
}
