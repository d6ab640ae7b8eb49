/*
 * Lets a taxi pool join suggestion notification be shown only while the passenger ride it names is
 * still pending. The suggestion is parsed from the message JSON. The answer is true only when
 * MyActiveRidesCache holds that passenger ride with status Requested, in any letter case. A null
 * suggestion, a missing cache, a missing ride or any other status all answer false.
 */
package com.syvitia.quickride.androidapp.taxipool.notification;

import android.content.Context;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.domain.model.taxi.TaxiSuggestionEntity;

public class TaxiPoolJoinAnalyticsNotificationHandler extends NotificationHandler{

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context,
                                                 boolean displayAlways, RetrofitResponseListener<Boolean> responseListener) {
        boolean isValidRide = false;
        TaxiSuggestionEntity suggestion = (TaxiSuggestionEntity) ParsingUtils.getObjectForJsonString(TaxiSuggestionEntity.class, userNotification.getMsgObjectJson());
        if (suggestion != null){
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            if (myActiveRidesCache != null) {
                Ride ride = myActiveRidesCache.getPassengerRide(suggestion.getPassengerRideId());
                if(ride != null && "Requested".equalsIgnoreCase(ride.getStatus())) {
                    isValidRide = true;
                }
            } else {
                responseListener.success(isValidRide);
                return;
            }
        }
        responseListener.success(isValidRide);
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {
        // Sets the label of the notification's positive button.
        return "Join";
    }
}
