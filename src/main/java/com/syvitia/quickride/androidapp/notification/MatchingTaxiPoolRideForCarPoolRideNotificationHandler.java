/*
 * Decides whether to show an offer of a matched taxi pool ride for one of the user's car pool
 * passenger rides, and builds the data for its high-alert screen. Both the display check and the
 * high-alert path read ids from the notification's message JSON, which holds every value as a
 * string. Both then look up the matched passenger ride in MyActiveRidesCache. The high-alert path
 * stores the parsed ids in instance fields. It then either hands the bundle back at once or passes
 * it to MatchedTaxiRideGroupCallback after a GetMatchedTaxiRideGroupRetrofit request.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxipool.routematch.GetMatchedTaxiRideGroupRetrofit;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class MatchingTaxiPoolRideForCarPoolRideNotificationHandler extends NotificationHandler {
    /**
     * Set by getBundleForHighAlert from the message's rideId and later sent to
     * GetMatchedTaxiRideGroupRetrofit, so it keeps the value from the last high-alert call.
     */
    public long rideId;
    /**
     * Assigned in the first half of getBundleForHighAlert; the second cache lookup in that method
     * reads this field, not a local.
     */
    public long matchedRideId;

    @Override
    public void getBundleForHighAlert(Context applicationContext, UserNotification notification, HighAlertUtils.HighAlertNotificationBundleReciever reciever) {
        Bundle bundle = super.getBundleForNotification(notification);
        // The message JSON is read as a string-to-string map and each numeric entry is parsed with
        // Long or Double, so a missing or non-numeric entry throws NumberFormatException out of
        // this method.
        Map<String, String> msgObjectMap = (Map<String, String>) GsonUtils.getObjectFromJSONText(Map.class, notification.getMsgObjectJson());
        if (msgObjectMap != null) {
            rideId = Long.parseLong(msgObjectMap.get("rideId"));
            double maxFare = Double.parseDouble(msgObjectMap.get("maxFare"));
            String fixedFareRefId = msgObjectMap.get("fixedFareRefId");
            matchedRideId = Long.parseLong(msgObjectMap.get("matchedRideId"));
            long passengerRideId = Long.parseLong(msgObjectMap.get("passengerRideId"));

            TaxiRideInvite rideInvite = new TaxiRideInvite();
            rideInvite.setInvitedRideId(rideId);
            rideInvite.setMaxFare(maxFare);
            rideInvite.setFixedFareRefId(fixedFareRefId);
            // The invite uses rideId both as the invited ride and as the taxi ride group, while
            // passengerRideId becomes the inviting ride.
            rideInvite.setTaxiRideGroupId(rideId);
            rideInvite.setInvitingRideId(passengerRideId);
            bundle.putSerializable("TAXI_RIDE_INVITE",rideInvite);

            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            if(myActiveRidesCache != null) {
                PassengerRide matchedRide = (PassengerRide) myActiveRidesCache.getPassengerRide(matchedRideId);
                if( matchedRide != null) {
                    // The matched ride is added only when the active rides cache holds it, so the
                    // bundle may carry the invite alone.
                    bundle.putSerializable("PASSENGER_RIDE", matchedRide);
                }
            }
        }

        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if(myActiveRidesCache != null) {
            Ride matchedRide = myActiveRidesCache.getPassengerRide(matchedRideId);
            // With no cached matched ride, the stored notification is removed and the bundle built
            // so far goes to the receiver at once.
            if (matchedRide == null) {
                NotificationStore.getInstance(currentActivity).deleteNotification(notification.getId());
                reciever.highAlertNotificationBundle(bundle);
                return;
            }
            // Here the receiver is not called directly. The callback gets the bundle, receiver,
            // activity and notification for a request keyed by rideId and the matched ride's id
            // and user id.
            new GetMatchedTaxiRideGroupRetrofit(currentActivity, rideId, matchedRide.getId(), matchedRide.getUserId(), new MatchedTaxiRideGroupCallback(bundle, reciever, currentActivity, notification));
        }
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        return super.getBundleForNotification(notification);
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification notification, Context applicationContext) {
        return "Ignore";
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context applicationContext) {
        return "Accept";
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context applicationContext, boolean displayNotificationIfNotPartOfGroup, RetrofitResponseListener<Boolean> callback) {
        // A local that shadows the field; it stays 0 unless the message holds a positive id of a
        // ride present in the cache.
        long matchedRideId = 0;
        String msgObjectJson = notification.getMsgObjectJson();
        if (!StringUtils.isEmpty(msgObjectJson)) {
            Map<String, String> msgObjectMap = (Map<String, String>) GsonUtils.getObjectFromJSONText(Map.class, msgObjectJson);
            if (msgObjectMap != null && msgObjectMap.containsKey("matchedRideId")) {
                try {
                    matchedRideId = Long.parseLong(msgObjectMap.get("matchedRideId"));
                    MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
                    // For example, "42" passes only if ride 42 is cached, while "0", "-5" or an
                    // uncached id are reset to 0.
                    if( ridesCache == null || ridesCache.getPassengerRide(matchedRideId) == null || matchedRideId <= 0){
                        matchedRideId = 0;
                    }
                } catch (NumberFormatException excp) {
                    matchedRideId = 0;
                }
            }
        }
        // Only a positive id reaches the base check; anything else reports false without calling
        // super.
        if(matchedRideId > 0){
            super.isNotificationQualifiedToDisplay(notification, applicationContext, displayNotificationIfNotPartOfGroup, callback);
        }else{
            callback.success(false);
        }
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_matchedTaxiRideGroupDetailViewFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.matchedTaxiRideGroupDetailViewFragment;
    }

    @Override
    public int getNavigationDestinationForHighAlert(UserNotification notification) {
        return R.id.matchedTaxiRideGroupDetailViewFragment;
    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification notification) {
        return true;
    }
}
