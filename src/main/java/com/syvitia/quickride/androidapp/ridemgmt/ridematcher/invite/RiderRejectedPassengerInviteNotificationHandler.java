package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class RiderRejectedPassengerInviteNotificationHandler extends NotificationHandler {

    // Active taxi ride passenger for a taxi notification, else null
    public final TaxiRidePassenger getTaxiRidePassenger(UserNotification notification) {
        String msgObject = notification.getMsgObjectJson();
        Map<String, String> notificationMsgMap = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, msgObject);
        String rideType = notificationMsgMap.get("rideType");
        String passengerRideIdString = notificationMsgMap.get("passengerRideId");
        TaxiRidePassenger taxiRidePassenger = null;
        // Any other ride type, or an empty or missing passengerRideId, means no taxi lookup and a
        // null result.
        if ("Taxi".equalsIgnoreCase(rideType) && StringUtils.isNotEmpty(passengerRideIdString)) {
            taxiRidePassenger = TaxiTripCache.getInstance().getActiveTaxiRidePassenger(Long.parseLong(passengerRideIdString));
        }
        return taxiRidePassenger;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        String msgObject = notification.getMsgObjectJson();
        Map<String, String> notificationMsgMap = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, msgObject);
        // Every map entry becomes a string extra before the ids are read back from the bundle.
        for (String key : notificationMsgMap.keySet()) {
            bundle.putString(key, notificationMsgMap.get(key));
        }
        // passengerRideId must be present and numeric here, because Long.parseLong throws
        // NumberFormatException on null or non-digit text.
        long passengerRideId = Long.parseLong(bundle.getString("passengerRideId"));
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger(notification);
        if (taxiRidePassenger != null) {
            // For a taxi notification, the same passenger ride id is passed on as the trip id.
            bundle.putLong("TAXI_TRIP_ID", passengerRideId);
        } else {
            MyActiveRidesCache cache = MyActiveRidesCache.getRidesCacheInstance();
            if (cache != null) {
                PassengerRide passengerRide = cache.getPassengerRide(passengerRideId);
                if (passengerRide != null) {
                    // The cached ride goes into the bundle with REFRESH_RIDE_DETAILS set to false.
                    // When the cache or the ride is missing, neither extra is set.
                    bundle.putSerializable("RideObj", passengerRide);
                    bundle.putBoolean("REFRESH_RIDE_DETAILS", false);
                }
            }
        }
        return bundle;
    }

    @Override
    public int getNavigationAction(UserNotification notification) {
        return getTaxiRidePassenger(notification) != null ? R.id.taxiLiveRideFragment : R.id.action_global_rideViewFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return getTaxiRidePassenger(notification) != null ? R.id.taxiLiveRideFragment : R.id.rideViewFragment;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean shouldComputeFareInfo, RetrofitResponseListener<Boolean> listener) {
        String msgObject = notification.getMsgObjectJson();
        Map<String, String> notificationMsgMap = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, msgObject);
        String rideModeratorId = notificationMsgMap.get("rideModeratorId");
        String rideType = notificationMsgMap.get("rideType");
        boolean displayNotification;
        // A non-zero moderator id such as "42" qualifies at once. A value of "0", or no id at all,
        // falls through to the ride checks unless an active taxi passenger exists.
        if ((rideModeratorId != null && Long.parseLong(rideModeratorId) != 0L) || getTaxiRidePassenger(notification) != null) {
            displayNotification = true;
        } else {
            String passengerRideIdString = notificationMsgMap.get("passengerRideId");
            if (passengerRideIdString != null) {
                long passengerRideId = Long.parseLong(passengerRideIdString);
                MyActiveRidesCache cache = MyActiveRidesCache.getRidesCacheInstance();
                if (cache == null) {
                    listener.success(false);
                    return;
                }
                // A cached passenger ride defers to the base handler's check. An uncached one is
                // fetched, and PassengerRideInviteCallback reports whether it is active.
                if (cache.getPassengerRide(passengerRideId) != null) {
                    super.isNotificationQualifiedToDisplay(notification, context, shouldComputeFareInfo, listener);
                } else {
                    new GetPassengerRideRetrofit(passengerRideId, new PassengerRideInviteCallback(listener));
                }
                // Both branches answer through the listener later, so the method returns before
                // the final success call.
                return;
            } else {
                // Without a moderator id, a taxi passenger or a passenger ride id, the
                // notification is not shown.
                displayNotification = false;
            }
        }
        listener.success(displayNotification);
    }
}
