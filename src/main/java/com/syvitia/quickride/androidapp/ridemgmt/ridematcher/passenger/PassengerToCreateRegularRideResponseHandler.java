/*
 * Runs the base action handling, then copies every message parameter as a string into a new
 * bundle, flags it to set a recurring ride, and navigates first to the home page and then to the
 * find-ride or offer-ride screen with that bundle. Any failure on the way is logged and swallowed.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;

public class PassengerToCreateRegularRideResponseHandler extends NotificationActionHandler {
    public final String logTag = PassengerToCreateRegularRideResponseHandler.class.getName();

    public PassengerToCreateRegularRideResponseHandler(Bundle messageParams, QuickRideFragment quickRideFragment){
        super(messageParams,quickRideFragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();

        try {

            Bundle bundle = new Bundle();
            BaseBundle messageParams = this.messageParams;
            if (messageParams != null) {
                // Values are read with getString, so a parameter stored as a non-String arrives as
                // null.
                for (String key : messageParams.keySet()) {
                    bundle.putString(key, this.messageParams.getString(key));
                }
                // The recurring flag is added only when parameters exist; with none, the target
                // screen gets an empty bundle.
                bundle.putBoolean(RideCreationFirstStepBaseFragment.SET_RECURRING_RIDE, true);
            }
            // The second navigation carries the parameters, so swapping the two calls would leave
            // the home page as the final screen.
            fragment.navigate(R.id.action_global_quickrideHomePageFragment,new Bundle(),0);
            fragment.navigate(R.id.action_global_findRideAndOfferRideFragment, bundle,0);
        } catch (Throwable throwable) {
            Log.e(logTag, "On create of PassengerToCreateRiderRideResponseActivity failed", throwable);
        }
    }
}
