/*
 * Responds to a create-regular-ride notification by opening the find-or-offer ride screen preset
 * for a recurring ride. handleAction copies the message parameters into a new bundle as strings,
 * flags it as recurring, and navigates first to the home page and then to the ride screen. Errors
 * are only logged.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;

import java.util.Set;

public class RiderToCreateRegularRideResponseHandler extends NotificationActionHandler {

    public final String logTag = RiderToCreateRegularRideResponseHandler.class.getName();

    public RiderToCreateRegularRideResponseHandler(Bundle bundle, QuickRideFragment quickRideFragment) {
        super(bundle, quickRideFragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();

        try {
            Bundle bundle = new Bundle();
            if (null != messageParams) {
                Set<String> keys = messageParams.keySet();
                for (String key : keys) {
                    // Bundle.getString returns null for values stored under another type, so such
                    // parameters are copied as null.
                    bundle.putString(key, messageParams.getString(key));
                }
                // The recurring flag is set only when parameters exist; with null messageParams
                // the ride screen gets an empty bundle.
                bundle.putBoolean(RideCreationFirstStepBaseFragment.SET_RECURRING_RIDE, true);
            }
            fragment.navigate(R.id.action_global_quickrideHomePageFragment,new Bundle(),0);
            fragment.navigate(R.id.action_global_findRideAndOfferRideFragment,bundle,0);
        } catch (Throwable t) {
            Log.e(logTag, "On create of PassengerToCreateRiderRideResponseActivity failed", t);
        }
    }
}
