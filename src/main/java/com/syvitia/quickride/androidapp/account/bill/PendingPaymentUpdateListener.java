/*
 * Handles incoming customer payment detail updates by passing each one to a
 * PendingPaymentUpdateRunnable on the UI thread of whichever activity is current.
 * getMessageClassName names the type each message is expected to have.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.app.Activity;
import android.content.Context;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.domain.model.finance.CustomerPaymentDetailsUpdate;

public class PendingPaymentUpdateListener extends UserMessageListener {

    public PendingPaymentUpdateListener(Context context) {
        super(context);
    }

    @Override
    public Class getMessageClassName() {
        return CustomerPaymentDetailsUpdate.class;
    }

    @Override
    public void processNewMessage(String topic, Object message, String messageId) {
        // A non-null message of any other type fails here with a ClassCastException.
        final CustomerPaymentDetailsUpdate customerPaymentDetailsUpdate = (CustomerPaymentDetailsUpdate)message;
        if(customerPaymentDetailsUpdate == null){
            return;
        }
        Activity activity = QuickRideApplication.getInstance().getCurrentActivity();
        // With no current activity the update is dropped, not queued.
        if(activity == null){
            return;
        }
        activity.runOnUiThread(new PendingPaymentUpdateRunnable(customerPaymentDetailsUpdate));
    }
}
