/*
 * Decides whether a show-matched-users notification should still be displayed, and packs its ride
 * id. The group value is the passenger ride id. It is stored under "id" for
 * ShowMatchedUsersResponseFragment and looked up in the active rides cache. The listener gets true
 * only when that ride is cached. It gets false when the cache is missing, the ride is absent, or
 * the id fails to parse.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class ShowMatchedUsersNotificationHandler extends NotificationHandler {


    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        bundle.putString("id",userNotification.getGroupValue());
        return bundle;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean refreshFromServer, RetrofitResponseListener<Boolean> shouldNotificationBeDisplayed_) {
        try {
            // A non-numeric group value throws NumberFormatException, which the catch turns into
            // not displayable.
            long rideId = Long.parseLong(userNotification.getGroupValue());
            MyActiveRidesCache cacheInstance = MyActiveRidesCache.getRidesCacheInstance();
            if(cacheInstance == null){
                shouldNotificationBeDisplayed_.success(false);
                return;
            }
            PassengerRide passengerRide = cacheInstance.getPassengerRide(rideId);
            if(passengerRide == null){
                shouldNotificationBeDisplayed_.success(false);
                return;
            }
            shouldNotificationBeDisplayed_.success(true);
        } catch (Exception exception) {
            shouldNotificationBeDisplayed_.success(false);
        }
    }
}
