/*
 * Reacts to a PassengerRide message by constructing GetPassengerRideRetrofit with the ride's id
 * and a null callback, so no result is reported back to this listener. getMessageClassName
 * declares PassengerRide as the expected message type.
 */
package com.syvitia.quickride.androidapp.ridemgmt.listener;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.domain.model.PassengerRide;

public class PassengerRideInstanceListener extends UserMessageListener {

    @Override
    public Class getMessageClassName() {
        return PassengerRide.class;
    }

    public PassengerRideInstanceListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String topic, Object message, String messageType) {
        try {
           PassengerRide passengerRide = (PassengerRide) message;
           GetPassengerRideRetrofit getPassengerRideRetrofit = new GetPassengerRideRetrofit(passengerRide.getId(), null);
        }catch (Exception e){
            // A null message, or one that is not a PassengerRide, throws inside the try and is
            // only logged here.
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.listener.PassengerRideInstanceListener","processNewMessage failed for topic: "+topic , e);
        }
    }

}
