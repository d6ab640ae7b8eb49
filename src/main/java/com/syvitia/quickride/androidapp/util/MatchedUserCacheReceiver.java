/*
 * Handles the result of a cached user-profile fetch for a high-alert notification. On success it
 * casts the data to the rider's basic profile and starts a matched-user lookup. The lookup's
 * result goes to a HighAlertMatchedUserCallback built from the same ride, detail, notification and
 * receiver. On failure it only logs, so the receiver is never called.
 */
package com.syvitia.quickride.androidapp.util;

import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import org.apache.commons.lang3.StringUtils;

public class MatchedUserCacheReceiver implements UserDataCacheReceiver
{

    private final Ride ride;
    private final RideDetailInfo rideDetail;
    private final UserNotification notification;
    private final HighAlertUtils.HighAlertNotificationBundleReciever receiver;

    @Override
    public void receiveDataFromCacheSucceed(Object data) {
        // The cache data must be a UserBasicInfo, otherwise this cast throws ClassCastException.
        UserBasicInfo riderInfo = (UserBasicInfo) data;
        // The requested role is the opposite of this ride's type. "Rider" or "RegularRider", in
        // any letter case, asks for "Passenger"; any other value, including null, asks for
        // "Rider".
        new GetMatchingUserRetrofit(null,rideDetail.getRiderRide().getId(), ride.getId(), ride.getUserId(),
                StringUtils.equalsAnyIgnoreCase(ride.getRideType(),"Rider","RegularRider") ? "Passenger": "Rider",
                new HighAlertMatchedUserCallback(receiver,ride,rideDetail,riderInfo,notification));
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable t) {
        Log.e("com.syvitia.quickride.androidapp.util.HighAlertUtils", "fetchMatchedUserBasicProfile failed: ", t);
    }


    public MatchedUserCacheReceiver(Ride ride, RideDetailInfo rideDetail, UserNotification notification,
                                    HighAlertUtils.HighAlertNotificationBundleReciever receiver) {
        this.ride = ride;
        this.rideDetail = rideDetail;
        this.notification = notification;
        this.receiver = receiver;
    }
}
