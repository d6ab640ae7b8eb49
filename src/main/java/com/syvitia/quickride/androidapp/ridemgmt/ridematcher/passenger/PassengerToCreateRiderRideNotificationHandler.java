/*
 * Builds the extras bundle for a notification that suggests the current user offer a ride to a
 * matched passenger. The passenger is parsed from the notification's JSON and its time values are
 * updated. A rider ride is then drafted along the passenger's route and start date, using the
 * logged-in user's group preferences and fixed vehicle defaults. Both objects go under the
 * "Passenger" and "scheduleRide" keys, which PassengerToCreateRiderRideResponseFragment reads
 * back.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import unnamed.ViewUtils;

public class PassengerToCreateRiderRideNotificationHandler extends NotificationHandler {
    @Override
    public Bundle getBundleForNotification(UserNotification matchedNotification) {
        Bundle bundle = super.getBundleForNotification(matchedNotification);
        MatchedPassenger matchedPassenger = ParsingUtils.getObjectForJsonString(MatchedPassenger.class, matchedNotification.getMsgObjectJson());
        MatchedUser.updateMatchedUserTimeValues(matchedPassenger);
        bundle.putSerializable("Passenger", matchedPassenger);

        RidePreferences ridePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
        // The drafted ride starts and ends where the passenger does and starts on the passenger's
        // start date, so the offer follows the same trip.
        Ride rideToCreate = new Ride(ViewUtils.getCurrentUserId(), "Rider", matchedPassenger.getFromLocationAddress(), matchedPassenger.getFromLocationLatitude(), matchedPassenger.getFromLocationLongitude(), matchedPassenger.getToLocationAddress(), matchedPassenger.getToLocationLatitude(), matchedPassenger.getToLocationLongitude(),
                matchedPassenger.getStartDate(), null, ridePreferences.getAllowRideMatchToJoinedGroups(),ridePreferences.getShowMeToJoinedGroups());

        RiderRide rideToSchedule = new RiderRide(rideToCreate);
        // Fixed defaults describe a four-seat hatchback car at 3.5 per km. Capacity and available
        // seats are both 4, so the new ride starts with every seat free.
        rideToSchedule.setVehicleModel("Hatch Back");
        rideToSchedule.setVehicleType("Car");
        rideToSchedule.setFarePerKm(3.5f);
        rideToSchedule.setCapacity((short) 4);
        rideToSchedule.setAvailableSeats((short) 4);
        bundle.putSerializable("scheduleRide", rideToSchedule);
        return bundle;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {
        // This label matches, ignoring case, the ACTION_PERFORMED value on which the response
        // fragment joins the passenger directly instead of showing details.
        return "Join";
    }
}
