/*
 * Builds the passenger's ride notification from the rider's route metrics to the pickup point. An
 * error in the metrics is shown as the rider having crossed the pickup. Otherwise an ETA is worked
 * out, and the route distance picks one of three states: reached, near, or started with a pickup
 * time. Every subtitle ends with the check-in note, and the filled info is passed to the helper's
 * callback. A failed cache read leaves the notification untouched.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCacheDataReceiver;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

public final class RideEtaNotificationReceiver implements ETARouteMetricsCacheDataReceiver {

    public final ServiceNotificationDataHelper helper;

    public final ServiceNotificationInfo info;

    public final PassengerRide ride;

    /**
     * Text appended on a new line after every subtitle this receiver builds.
     */
    public final String checkInNote;

    @Override
    public final void receiveDataFromCacheFailed(Throwable throwable) {
        // no-op
    }

    @Override
    public final void receiveDataFromCacheSucceed(RouteMetrics routeMetrics, long durationMillis) {
        RouteMetrics routeMetrics2 = routeMetrics.clone();
        com.syvitia.quickride.result.Error error = routeMetrics2.getError();
        ServiceNotificationDataHelper helper = this.helper;
        String checkInNote = this.checkInNote;
        PassengerRide ride = this.ride;
        ServiceNotificationInfo info = this.info;
        // Any error on the metrics is shown as the rider having passed the pickup, whatever the
        // distance values are.
        if (error != null) {
            info.setTitle(StringUtil.toTitleCase(ride.getRiderName()) + " Crossed Pickup");
            info.setSubTitle("Your pickup from "
                    + StringUtil.getDisplayableString(ride.getStartAddress(), 30)
                    + ". Please check-in to the ride.\n" + checkInNote);
            info.setIcon(R.drawable.service_notification_icon_pickup_crossed);
        } else {
            Date etaDate;
            // The reported arrival time is used only when it is set and still ahead of now.
            // Otherwise the ETA is now plus the journey duration in traffic, added through
            // DateUtils.addMinutes.
            if (routeMetrics2.getArrivalTimeMillis() != 0 && routeMetrics2.getArrivalTimeMillis() > System.currentTimeMillis()) {
                etaDate = new Date(routeMetrics2.getArrivalTimeMillis());
            } else {
                etaDate = DateUtils.addMinutes(new Date(), routeMetrics2.getJourneyDurationInTraffic());
            }
            // An ETA earlier than the scheduled pickup is raised to the pickup time, so when a
            // pickup time exists the shown time never falls before it.
            if (ride.getPickupTime() != null && etaDate.before(ride.getPickupTime())) {
                etaDate = ride.getPickupTime();
            }
            // Both thresholds are inclusive: a route distance of 50 counts as reached, 120 or 250
            // counts as near, and 300 falls through to the started branch.
            if (routeMetrics2.getRouteDistance() <= 50.0) {
                info.setTitle(StringUtil.toTitleCase(ride.getRiderName()) + " Reached Pickup");
                info.setSubTitle("Your pickup from "
                        + StringUtil.getDisplayableString(ride.getStartAddress(), 30)
                        + ". Please check-in to the ride.\n" + checkInNote);
                info.setIcon(R.drawable.service_notification_icon_reached_pickup);
            } else if (routeMetrics2.getRouteDistance() <= 250.0) {
                info.setTitle(StringUtil.toTitleCase(ride.getRiderName()) + " Near to Pickup");
                info.setSubTitle("Your pickup from "
                        + StringUtil.getDisplayableString(ride.getStartAddress(), 30) + " At "
                        + StringUtil.getCustomDateAndTimeStringWithoutDay(etaDate) + ". Please check-in to the ride.\n" + checkInNote);
                info.setIcon(R.drawable.service_notification_icon_reached_pickup);
            } else {
                // Only this branch passes the ETA through the helper's clampToCurrentTime before
                // formatting it.
                String pickupTimeText = StringUtil.getCustomDateAndTimeStringWithoutDay(ServiceNotificationDataHelper.clampToCurrentTime(etaDate));
                info.setTitle("Ride Started, Pick up at " + pickupTimeText);
                info.setSubTitle(StringUtil.toTitleCase(ride.getRiderName()) + " will pick you from "
                        + StringUtil.getDisplayableString(ride.getStartAddress(), 30) + ". Please be on time.\n" + checkInNote);
                info.setIcon(R.drawable.service_notification_icon_started);
            }
        }
        helper.callback.onReceive(info);
    }

    public RideEtaNotificationReceiver(ServiceNotificationDataHelper helper, ServiceNotificationInfo info, PassengerRide ride, String checkInNote) {
        this.helper = helper;
        this.info = info;
        this.ride = ride;
        this.checkInNote = checkInNote;
    }
}
