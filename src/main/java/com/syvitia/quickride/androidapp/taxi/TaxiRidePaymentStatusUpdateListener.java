/*
 * Relays incoming taxi ride payment status messages to the rest of the app as a package-limited
 * broadcast.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.taxi.model.payment.TaxiRidePaymentStatus;
import com.syvitia.quickride.util.GsonUtils;

public class TaxiRidePaymentStatusUpdateListener extends UserMessageListener {

    public final String TAG = TaxiRidePaymentStatusUpdateListener.class.getName();

    public TaxiRidePaymentStatusUpdateListener(Context context) {
        super(context);
    }

    /**
     * Logs the message, serializes it back to JSON with GsonUtils and broadcasts it with both
     * action and extra key set to taxiRidePaymentStatus, limited to the app's own package.
     */
    @Override
    public void processNewMessage(String destination, Object message, String from) {
        Log.d(TAG, "processNewMessage () with "+message+ ","+destination);
        Intent taxiRidePaymentStatusIntent = new Intent();
        taxiRidePaymentStatusIntent.setPackage("com.syvitia.quickride");
        taxiRidePaymentStatusIntent.setAction("taxiRidePaymentStatus");
        taxiRidePaymentStatusIntent.putExtra("taxiRidePaymentStatus",
                GsonUtils.getJSONTextFromObject(message));
        QuickRideApplication.getInstance().sendBroadcast(taxiRidePaymentStatusIntent);
    }

    @Override
    public Class getMessageClassName() {
        return TaxiRidePaymentStatus.class;
    }
}
