/*
 * Decides whether a taxi pool invite notification should be shown and names its two actions. The
 * notification's JSON is parsed into a TaxiRideInvite, which qualifies only when its invited
 * passenger ride is in the active rides cache with status Requested, compared case-insensitively;
 * the answer is passed to the response listener.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.content.Context;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

public class TaxiPoolMatchedPassengerInviteNotificationHandler extends NotificationHandler {

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean showDialog, RetrofitResponseListener<Boolean> responseListener) {
        String inviteJson = notification.getMsgObjectJson();
        TaxiRideInvite taxiRideInvite = (TaxiRideInvite) ParsingUtils.getObjectForJsonString(TaxiRideInvite.class,inviteJson);
        boolean isQualified = false;
        if(taxiRideInvite != null) {
            long passengerRideId = taxiRideInvite.getInvitedRideId();
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            // Without a rides cache the answer is false and the method returns early, so success
            // is not called a second time below.
            if(myActiveRidesCache == null){
                responseListener.success(false);
                return;
            }
            Ride passengerRide = myActiveRidesCache.getPassengerRide(passengerRideId);
            // Example: a ride with status "requested" qualifies; a missing ride or any other
            // status leaves the answer false.
            if( passengerRide != null && "Requested".equalsIgnoreCase(passengerRide.getStatus())){
                isQualified =  true;
            }
        }
        responseListener.success(isQualified);
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {
        // Returned for every notification, whatever its content or context.
        return "Accept";
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification notification, Context context) {
        return "View";
    }
}
