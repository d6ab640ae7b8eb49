/*
 * Handles TaxiRideAllocationStatusUpdate messages. For each one it stores whether allocation has
 * started for the passenger's taxi ride, then broadcasts TAXI_RIDE_ALLOCATION_STATUS_ACTION so
 * that app components can react.
 */
package com.syvitia.quickride.androidapp.event;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.taxi.model.book.TaxiRideAllocationStatusUpdate;

public class TaxiRideAllocationStartedListner extends UserMessageListener {
    public TaxiRideAllocationStartedListner(Context context) {
        super(context);
    }

    @Override
    public Class getMessageClassName() {
        return TaxiRideAllocationStatusUpdate.class;
    }

    @Override
    public void processNewMessage(String fromUser, Object payLoad, String subject) {

        Log.d(TaxiRideAllocationStartedListner.class.getName(),"processNewMessage () with "+payLoad+","+fromUser);

        // The cast relies on the payload matching getMessageClassName. Any other type throws
        // ClassCastException.
        TaxiRideAllocationStatusUpdate taxiRideAllocationStartedInfo     = (TaxiRideAllocationStatusUpdate)payLoad;

        // Stores true only when the status equals "AllocationStarted", ignoring case. Any other
        // status, including null, stores false.
        SharedPreferencesHelper.updateAllocationInfoStatus(getContext(),taxiRideAllocationStartedInfo.getTaxiRidePassengerId(),"AllocationStarted".equalsIgnoreCase( taxiRideAllocationStartedInfo.getStatus()));
        Intent taxiAllocationStartedAction = new Intent();
        taxiAllocationStartedAction.setAction("TAXI_RIDE_ALLOCATION_STATUS_ACTION");
        // Setting the package limits delivery of the broadcast to receivers in that package.
        taxiAllocationStartedAction.setPackage("com.syvitia.quickride");
        QuickRideApplication.getInstance().sendBroadcast(taxiAllocationStartedAction);



    }
}
