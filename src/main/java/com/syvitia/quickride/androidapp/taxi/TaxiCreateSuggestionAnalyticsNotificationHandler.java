/*
 * Handles a taxi-suggestion notification tied to one of the user's passenger rides. The message
 * object JSON is a map whose "id" entry is the ride id, and the ride is looked up in
 * MyActiveRidesCache. Every decision follows from whether the ride is found: only then is the
 * notification shown, the ride added to the bundle and the taxi booking screen opened.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class TaxiCreateSuggestionAnalyticsNotificationHandler extends NotificationHandler {

    /**
     * Returns null when the id is empty or the rides cache has no instance; a non-numeric id makes
     * Long.parseLong throw.
     */
    public static PassengerRide getPassengerRideForNotification(UserNotification userNotification){
        String passengerRideJson = (String)((Map) ParsingUtils.getObjectForJsonString(Map.class,userNotification.getMsgObjectJson())).get("id");
        MyActiveRidesCache myActiveRidesCache =  MyActiveRidesCache.getRidesCacheInstance();
        if(!StringUtils.isEmpty(passengerRideJson) && myActiveRidesCache != null){
            return myActiveRidesCache.getPassengerRide(Long.parseLong(passengerRideJson));
        }
        return null;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        PassengerRide passengerRide = getPassengerRideForNotification(userNotification);
        if (passengerRide != null) {
            // A ride that is not in the cache leaves the bundle just as the base handler built it.
            bundle.putSerializable("FLD_PASSENGER_RIDE", passengerRide);
        }

        return bundle;
    }

    @Override
    public int getNavigationAction(UserNotification notification) {

        PassengerRide passengerRide = getPassengerRideForNotification(notification);

        if (passengerRide != null) return R.id.action_global_taxiBookingFragment;
        else return super.getNavigationAction(notification);
    }


    @Override
    public int getNavigationDestination(UserNotification notification) {
        PassengerRide passengerRide = getPassengerRideForNotification(notification);

        if (passengerRide != null) return R.id.taxiBookingFragment;
        else return super.getNavigationDestination(notification);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean isHighAlert, RetrofitResponseListener<Boolean> responseListener) {
        // Answered synchronously from the local cache with no network call, unlike the handlers
        // that fetch taxi-trip details.
        PassengerRide passengerRide = getPassengerRideForNotification(notification);

        if (passengerRide != null) responseListener.success(true);
        else responseListener.success(false);
    }
}
