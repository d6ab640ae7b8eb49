/*
 * Reacts to a ride-status lookup for a passenger ride. When the server reports the ride as
 * started, it builds a check-in user notification for that ride and passes it to the handler the
 * factory picks for that notification, using the analyzer's context. Any other status, and any
 * failure, produces nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.syvitia.quickride.androidapp.notification.NotificationHandlerFactory;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Calendar;

public final class RideStartedStatusListener implements GetRideStatusOfRideTask.GettingRideStatusFromServer {
    public final StartRideAnalyzer analyzer;
    public final PassengerRide ride;

    public RideStartedStatusListener(StartRideAnalyzer analyzer, PassengerRide ride) {
        this.analyzer = analyzer;
        this.ride = ride;
    }

    @Override
    public final void rideStatusReceivedSuccessfully(String rideStatus) {
        // The comparison ignores case, so "STARTED" also triggers the notification. A null status
        // simply fails the check, because the literal is the receiver.
        if ("Started".equalsIgnoreCase(rideStatus)) {
            // build a local check-in notification for the passenger
            UserNotification notification = new UserNotification("RE_PASSENGER_TO_START_RIDE", "Check In ride", 2,
                    "Rider started the ride. Go ahead and Check In.", "PassengerRide",
                    String.valueOf(ride.getId()), "String.class", String.valueOf(ride.getRideId()), true, null,
                    false, null, 0L);
            // The unique id comes from the current time in milliseconds rather than from the ride.
            notification.setUniqueId(Calendar.getInstance().getTimeInMillis());
            // The factory picks the handler from the notification itself, and the source is passed
            // as "MQTT" although the notification is built here.
            NotificationHandlerFactory.getNotificationHandler(notification)
                    .handleNewUserNotification(notification, analyzer.context, "MQTT");
        }
    }

    @Override
    public final void rideStatusReceivedFailed(Throwable e) {

    }
}
