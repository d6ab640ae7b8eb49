/*
 * Receives pushed messages whose expected class is Vehicle and writes each vehicle into
 * UserDataCache under its owner id as a string. Any failure, such as a message that is not a
 * Vehicle, is logged rather than thrown.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Vehicle;

public class VehicleUpdateListener extends UserMessageListener {

    public final String tag = VehicleUpdateListener.class.getName();

    public VehicleUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String messageType, Object message, String destination) {
        try {
            Log.d(tag, "Processing of new message");
            Vehicle vehicle = (Vehicle) message;
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            userDataCache.storeVehicle(String.valueOf(vehicle.getOwnerid()),vehicle);
        } catch(Throwable t) {
            Log.e(tag, "processNewMessage failed", t);
        }
    }

    @Override
    public Class getMessageClassName() {
        return Vehicle.class;
    }
}
