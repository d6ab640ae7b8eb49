/*
 * Checks the cached active rides against the current time and acts on those that are due. Rider
 * rides that are scheduled or delayed, have passengers and have passed their start time are
 * started. Passenger rides that are scheduled or delayed and past pickup get their rider's status
 * fetched on the thread pool. Requested passenger rides still unmatched after pickup get a prompt
 * to cancel, limited through a last-prompt time kept in shared preferences.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandlerFactory;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.DateUtils;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

public class StartRideAnalyzer {
    public final Context context;

    public StartRideAnalyzer(Context context) {
        this.context = context;
    }

    public void analyzeRides() {
        MyActiveRidesCache ridesInProgress = MyActiveRidesCache.getRidesCacheInstance();
        // No cache instance means no rides to check, so the method returns early.
        if (ridesInProgress == null) {
            return;
        }
        // A single timestamp is taken so every ride is compared against the same instant.
        Date now = new Date();
        // Rider Rides
        for (RiderRide riderRide : ridesInProgress.getActiveRiderRides().values()) {
            if (("Scheduled".equalsIgnoreCase(riderRide.getStatus()) || "Delayed".equalsIgnoreCase(riderRide.getStatus()))
                    && riderRide.getNoOfPassengers() > 0
                    && riderRide.getStartTime().getTime() <= now.getTime()) {
                RideViewUtils.startRiderRide(riderRide.getUserId(), riderRide.getUserName(),
                        riderRide.getId(), context, null);
            }
        }

        // Passenger Rides
        Collection<PassengerRide> passengerRides = ridesInProgress.getActivePassengerRides().values();
        Date lastTimeRequestedPassengerToCancelRide = SharedPreferencesHelper.getLastTimeRequestedPassengerToCancelRide(QuickRideApplication.getInstance());
        for (PassengerRide passengerRide : passengerRides) {
            Date pickupTime = passengerRide.getPickupTime();
            // The fallback time is used by both the due check and the cancel window below.
            if (pickupTime == null) {
                pickupTime = passengerRide.getStartTime();
            }
            // Scheduled or Delayed Passenger Rides
            if ("Scheduled".equalsIgnoreCase(passengerRide.getStatus()) || "Delayed".equalsIgnoreCase(passengerRide.getStatus())) {
                if (pickupTime.getTime() <= now.getTime()) {
                    // The lookup runs off the calling thread; RideStartedStatusListener gets this
                    // analyzer and the ride to act on the fetched status.
                    GetRideStatusOfRideTask getRideStatusOfRideTask = new GetRideStatusOfRideTask(passengerRide.getRideId(), context,
                            "Rider", new RideStartedStatusListener(this , passengerRide));
                    QuickRideThreadPoolExecutor.getInstance().execute(getRideStatusOfRideTask);
                }
            } else if ("Requested".equalsIgnoreCase(passengerRide.getStatus())
                    && DateUtils.addMinutes(pickupTime, 15).getTime() <= now.getTime()
                    && DateUtils.addMinutes(pickupTime, 30).getTime() >= now.getTime()
                    && (lastTimeRequestedPassengerToCancelRide == null || DateUtils.addMinutes(lastTimeRequestedPassengerToCancelRide, 30).getTime() <= now.getTime())) {

                // Reached only for a requested ride when now lies 15 to 30 minutes after pickup,
                // both ends inclusive (pickup at t gives the window t+15 to t+30), and the last
                // prompt is absent or at least 30 minutes old.
                String description = "Would you like to cancel the ride requested to " + passengerRide.getEndAddress() + " at "
                        + DateUtils.getFormattedStringForDisplayFromDateTime(passengerRide.getStartTime()) + " ?";
                UserNotification notification = new UserNotification("NOT_TYPE_PASSENGER_TO_CANCEL_THE_RIDE",
                        "You haven't joined any ride and Seems you are going by alternative mode.", 2,
                        description, "PassengerRide", String.valueOf(passengerRide.getId()),
                        "String.class", String.valueOf(passengerRide.getId()), true,
                        null, false, null, 0L);
                notification.setUniqueId(Calendar.getInstance().getTimeInMillis());
                NotificationHandlerFactory.getNotificationHandler(notification).handleNewUserNotification(notification,
                        context, "MQTT");
                // The prompt time is updated in memory as well as saved. A second requested ride
                // in the same pass therefore fails the 30-minute check and is not prompted again.
                lastTimeRequestedPassengerToCancelRide = new Date();
                SharedPreferencesHelper.updateLastTimeRequestedPassengerToCancelRide(QuickRideApplication.getInstance(), lastTimeRequestedPassengerToCancelRide);
            }
        }
    }
}
