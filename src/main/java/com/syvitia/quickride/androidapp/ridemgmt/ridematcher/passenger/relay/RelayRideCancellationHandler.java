/*
 * Notification handler for relay-ride cancellation messages: builds the bundle, names the action
 * buttons and decides whether to display. The bundle is the base bundle plus every key of the
 * message JSON object, which is where the parentId, relayLeg1 and relayLeg2 values read by
 * RelayRideCancellationActionHandler come from. A notification is shown only while its ride is
 * still in the active rides cache: the parent ride for the parent type, or at least one of the two
 * legs for the legs type. The positive action names returned here are the same strings the action
 * handler compares ACTION_PERFORMED against.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class RelayRideCancellationHandler extends NotificationHandler {
    /**
     * Keys expected in the message JSON; the action handler reads them back from the bundle.
     */
    public static final String FLD_PARENT_ID = "parentId";
    public static final String FLD_RELAY_LEG_ONE_ID = "relayLeg1";
    public static final String FLD_RELAY_LEG_TWO_ID = "relayLeg2";

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        String messageJson = userNotification.getMsgObjectJson();
        // Each value is cast to String, so a JSON number or object as a value throws instead of
        // being copied.
        Map objectMap = (Map)ParsingUtils.getObjectForJsonString(Map.class,messageJson);
        Set<String> keySet = objectMap.keySet();
        for (String key  : keySet){
            bundle.putString(key, (String) objectMap.get(key));
        }
        return bundle;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification,Context context) {
        // The parent type gets "Cancel Ride"; every other type, including null, gets "Cancel Relay
        // Rides".
        if("NOT_TYPE_CANCEL_PARENT_RELAY_RIDE".equalsIgnoreCase(userNotification.getType())){
            return "Cancel Ride";
        }
        return "Cancel Relay Rides";
    }


    @Override
    public String getNeutralActionNameWhenApplicable(UserNotification userNotification,Context context) {
        return "View My Rides";
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean appInForeground, RetrofitResponseListener<Boolean> displayCallback) {
        Bundle messageParams = getBundleForNotification(userNotification);
        if(messageParams == null){
            displayCallback.success(false);
            return;
        }
        // 0 means "not given"; the parsing below matches the action handler's, so both see the
        // same ids.
        Long parentRideId = 0L;
        Long relayLegOneRideId =0L;
        Long relayLegTwoRideId =0L;

        if("NOT_TYPE_CANCEL_PARENT_RELAY_RIDE".equalsIgnoreCase(userNotification.getType()) && messageParams.getString(FLD_PARENT_ID) != null){
            String rideIdstr = messageParams.getString(FLD_PARENT_ID);
            Objects.requireNonNull(rideIdstr);
            parentRideId = Long.parseLong(rideIdstr);
        }
        if("NOT_TYPE_CANCEL_RELAY_RIDE_LEGS".equalsIgnoreCase(userNotification.getType())){
            if(messageParams.getString(RelayRideCancellationHandler.FLD_RELAY_LEG_ONE_ID) != null) {
                String rideIdLeg1str = messageParams.getString(RelayRideCancellationHandler.FLD_RELAY_LEG_ONE_ID);
                Objects.requireNonNull(rideIdLeg1str);
                relayLegOneRideId = Long.parseLong(rideIdLeg1str);
            }
            if(messageParams.getString(RelayRideCancellationHandler.FLD_RELAY_LEG_TWO_ID)!= null){
                String rideIdLeg2str = messageParams.getString(RelayRideCancellationHandler.FLD_RELAY_LEG_TWO_ID);
                Objects.requireNonNull(rideIdLeg2str);
                relayLegTwoRideId= Long.parseLong(rideIdLeg2str);
            }
        }


        // Parent type: shown only if the parent is still an active passenger ride, and not at all
        // when the cache is missing.
        if(parentRideId != 0){
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            if(myActiveRidesCache == null) {
                displayCallback.success(false);
                return;
            }
            if(myActiveRidesCache.getPassengerRide(parentRideId) == null) {
                displayCallback.success(false);
                return;
            }else{
                displayCallback.success(true);
                return;
            }
        }else if(relayLegOneRideId != 0 && relayLegTwoRideId !=0){
            // Legs type needs both ids; it is shown while either leg is active, e.g. leg one
            // cancelled and leg two active still shows it.
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            if(myActiveRidesCache == null) {
                displayCallback.success(false);
                return;
            }
            if(myActiveRidesCache.getPassengerRide(relayLegOneRideId) == null && myActiveRidesCache.getPassengerRide(relayLegTwoRideId) == null) {
                displayCallback.success(false);
                return;
            }else{
                displayCallback.success(true);
                return;
            }
        }
        // Every other case, such as a legs notice with one id missing or an unknown type, is not
        // shown.
        displayCallback.success(false);
    }
}
