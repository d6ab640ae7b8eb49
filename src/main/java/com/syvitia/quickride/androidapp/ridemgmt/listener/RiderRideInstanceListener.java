/*
 * Reacts to a RiderRide message by constructing GetRiderRideRetrofit with the ride's id and a null
 * callback, so no result is reported back to this listener. getMessageClassName declares RiderRide
 * as the expected message type.
 */
package com.syvitia.quickride.androidapp.ridemgmt.listener;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.domain.model.RiderRide;

public class RiderRideInstanceListener extends UserMessageListener {
    public static final String LOG_TAG = PassengerRideInstanceListener.class.getName();

    @Override
    public Class getMessageClassName() {
        return RiderRide.class;
    }

    public RiderRideInstanceListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String topic, Object message, String messageType) {
        try {
            RiderRide riderRide = (RiderRide) message;
            GetRiderRideRetrofit getRiderRideRetrofit = new GetRiderRideRetrofit(riderRide.getId(), null);
        } catch (Exception e) {
            // A null message, or one that is not a RiderRide, throws inside the try and is only
            // logged here.
            Log.e(LOG_TAG, "Error while processNewMessage ", e);
        }
    }
}
