/*
 * Turns the ETA route metrics for one ride participant into the rider's service notification
 * content. It fills the shared ServiceNotificationInfo with a pickup-crossed or next-pickup title,
 * subtitle and icon, then hands it to the helper's callback. The five fields are fixed at
 * construction and read on each delivery. Failures are only logged, so the callback fires only on
 * success.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCacheDataReceiver;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.util.LocationUtils;

import java.util.Date;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.MiscHelpers;

public final class PickupEtaReceiver implements ETARouteMetricsCacheDataReceiver {
    public final ServiceNotificationInfo info;
    public final ServiceNotificationDataHelper helper;
    public final RideParticipant participant;
    public final RiderRide ride;
    public final RideDetailInfo rideDetail;

    public PickupEtaReceiver(ServiceNotificationDataHelper helper, ServiceNotificationInfo info, RideParticipant participant,
                             RiderRide ride, RideDetailInfo rideDetail) {
        this.helper = helper;
        this.info = info;
        this.participant = participant;
        this.ride = ride;
        this.rideDetail = rideDetail;
    }

    @Override
    public void receiveDataFromCacheSucceed(RouteMetrics routeMetrics, long routeId) {
        // All reads below go through the clone rather than the passed object.
        RouteMetrics routeMetrics1 = routeMetrics.clone();
        // Any error on the metrics is treated as the pickup having been reached or passed. Only
        // this branch sets the third action, labelled UNJOIN with no pending intent.
        if (routeMetrics1.getError() != null) {
            info.setTitle(StringUtil.toTitleCase(participant.getName()) + " Pickup Crossed");
            // Names of the ride's other participants, computed from the ride owner's and this
            // participant's ids; when empty, the subtitle gets no extra pickups text.
            String otherPUPRider = helper.getParticipantsName(ride.getUserId(), participant.getUserId(), rideDetail.getRideParticipants());
            info.setSubTitle("You have reached/crossed " + StringUtil.toTitleCase(participant.getName())
                    + "'s Pickup point" + (StringUtils.isNotEmpty(otherPUPRider) ?  MiscHelpers.concatStrings("Next pickups are ", otherPUPRider) : ""));
            info.setIcon(R.drawable.service_notification_icon_pickup_crossed);
            info.setAction3("UNJOIN");
            info.setPendingIntentForAction3(null);
        } else {
            info.setTitle("Next Pick up: "+ StringUtil.toTitleCase(participant.getName()));
            String otherPUPRider = helper.getParticipantsName(ride.getUserId(), participant.getUserId(), rideDetail.getRideParticipants());
            // Arrival is counted from now, or from the scheduled pickup time when that is still
            // ahead, so the shown time is never before the pickup time.
            Date now = new Date();
            if(participant.getPickUpTime() != null && now.before(participant.getPickUpTime())){
                now = participant.getPickUpTime();
            }
            // Traffic duration is in minutes and is converted to milliseconds: 12 minutes adds 12
            // × 60 × 1000 = 720000 ms to the base time.
            Date reachingTimeAtPickup = new Date(now.getTime() + (routeMetrics1.getJourneyDurationInTraffic()*60L*1000));
            // Route distance is in metres, so dividing by 1000 gives kilometres, which
            // LocationUtils.round takes to one decimal; the start address is passed to
            // getDisplayableString with a limit of 30.
            info.setSubTitle("At " + StringUtil.getDisplayableString(participant.getStartAddress(), 30) + " at " + StringUtil.getCustomDateAndTimeStringWithoutDay(reachingTimeAtPickup) +
                    ", " + LocationUtils.round(routeMetrics1.getRouteDistance()/1000, 1) + " km from your start point." +
                    (StringUtils.isNotEmpty(otherPUPRider) ?  MiscHelpers.concatStrings("Other pickups ", otherPUPRider) : ""));
            info.setIcon(R.drawable.service_notification_icon_next_pickup);
        }
        // Both branches reach this call, so on success the callback always gets the updated info.
        helper.callback.onReceive(info);
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable error) {
        // Failures, which may carry a null error, are only logged and leave the notification as it
        // was.
        Log.e(ServiceNotificationDataHelper.LOG_TAG, "receiveETAForSinglePickupAndDropFailed ", error);
    }
}
