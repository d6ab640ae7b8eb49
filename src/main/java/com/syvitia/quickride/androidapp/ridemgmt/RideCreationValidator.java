/*
 * Checks ride creation against the user's active rides and then starts the server request.
 * checkRedundancyOfRideAndHandle first looks for an identical ride and, if one exists, only offers
 * to view it. Next, a ride on the same day offers reschedule or create-new. Otherwise
 * startRideCreation picks the rider or passenger creation request by ride type, taking rider
 * vehicle details from a saved or default vehicle. moveToRideView opens the ride view with
 * regular-creation flags.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideCreationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.util.DateUtils;

import java.util.List;

import unnamed.MiscHelpers;
import unnamed.OpenRideViewAction;
import unnamed.RideCreatedNavigator;
import unnamed.PassengerRideCreatedNavigator;
import unnamed.RideRescheduleDialogListener;

public class RideCreationValidator {
    public static void checkRedundancyOfRideAndHandle(final Ride ride, final AppCompatActivity activity, final RideRoute rideRoute) {

        // An exact duplicate stops creation entirely; the dialog's only action opens the existing
        // ride.
        Ride sameRide = MyActiveRidesCache.getRidesCacheInstance().checkForRedundancyOfRide(ride);
        if (sameRide != null) {
            String startDateTime = DateUtils.getDateTimeFromStorageFormatStringForHrAndMinIn12HourFormat(sameRide.getStartTime());
            QuickRideModalDialog.displayInfoDialog(activity, String.format(activity.getString(R.string.ride_duplication_alert), startDateTime), false, new OpenRideViewAction(activity, sameRide), 0, activity.getResources().getString(R.string.view_ride));
            return;
        }

        // Runs only when no exact duplicate was found, so an identical ride never reaches the
        // reschedule prompt.
        Ride sameDayRide = MyActiveRidesCache.getRidesCacheInstance().checkForDuplicateRideOnSameDay(ride);
        if (sameDayRide == null) {
            startRideCreation(ride, activity, rideRoute);
        } else {
            String startDateTime = DateUtils.getDateTimeFromStorageFormatStringForHrAndMinIn12HourFormat(sameDayRide.getStartTime());
            // The listener receives the existing same-day ride, the new ride and the route for the
            // reschedule and create-new choices.
            QuickRideModalDialog.displayDuplicateRideAlert(activity, activity.getString(R.string.duplicate_ride_alert), String.format(activity.getString(R.string.ride_duplication_alert_for_the_same_day), startDateTime), activity.getResources().getString(R.string.Reschedule_button), activity.getResources().getString(R.string.createNew), new RideRescheduleDialogListener(activity, sameDayRide, ride, rideRoute));
        }

    }


    public static void startRideCreation(Ride ride, AppCompatActivity activity, RideRoute rideRoute) {
        if ("Rider".equals(ride.getRideType())) {
            // Rider rides are wrapped in a new RiderRide built from the given ride; its vehicle id
            // is matched against the saved vehicles.
            RiderRide riderRide = new RiderRide(ride);
            Vehicle vehicle = null;
            Vehicle defaultVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);
            List<Vehicle> vehicleList = UserDataCache.getCacheInstance().getLoggedInUserAlreadySavedVehicleList(activity);
            // The scan has no break, so if two saved vehicles share the id the last one wins; an
            // id matching none leaves vehicle null.
            for (Vehicle v : vehicleList) {
                if (v.getId() == riderRide.getVehicleId()) {
                    vehicle = v;
                }
            }
            // If the ride's vehicle id matches no saved vehicle, the default vehicle supplies
            // every vehicle field. With no default, or one without a registration number, a
            // configure-vehicle toast is shown and nothing is created.
            if (vehicle == null) {
                if (defaultVehicle == null || defaultVehicle.getRegno() == null) {
                    if (activity != null && !activity.isFinishing()) {
                        MiscHelpers.showToast(activity, R.string.configur_vehicle, activity, 0);
                    }
                    return;
                }
                // Available seats start equal to capacity; for example, a 4-seat default vehicle
                // gives capacity 4 and 4 free seats.
                riderRide.setCapacity(defaultVehicle.getCapacity());
                riderRide.setAvailableSeats(defaultVehicle.getCapacity());
                riderRide.setFarePerKm(defaultVehicle.getFare());
                riderRide.setVehicleMakeAndCategory(defaultVehicle.getMakeAndCategory());
                riderRide.setVehicleNumber(defaultVehicle.getRegno());
                riderRide.setVehicleModel(defaultVehicle.getModel());
                riderRide.setVehicleType(defaultVehicle.getVehicleType());
                riderRide.setVehicleId(defaultVehicle.getId());
                riderRide.setVehicleImageURI(defaultVehicle.getImageURI());
                riderRide.setAdditionalFacilities(defaultVehicle.getAdditionalFacilities());
            }
            // When a saved vehicle matched, the ride keeps its existing vehicle fields; only the
            // default-vehicle path rewrites them.
            new RiderRideCreationRetrofit(riderRide, rideRoute, activity, new RideCreatedNavigator(activity), false, false, true, false);

        } else if ("Passenger".equals(ride.getRideType())) {
            // Cast, not copied, so the caller's object is sent as is. Ride types other than Rider
            // and Passenger create nothing.
            PassengerRide passengerRide = (PassengerRide) ride;
            new PassengerRideCreationRetrofit(passengerRide, rideRoute, activity, new PassengerRideCreatedNavigator(activity), false, false, true, false, null);
        }
    }

    /**
     * The two flags mark the view as opened right after regular ride creation. The activity must
     * be a QuickRideHomeActivity or the cast throws.
     */
    public static void moveToRideView(AppCompatActivity activity, Ride ride) {
        Log.d("com.syvitia.quickride.androidapp.ridemgmt.RideCreationValidator", "moveToRideView()");
        Bundle bundle = new Bundle();
        bundle.putSerializable("RideObj", ride);
        bundle.putBoolean("RegularRideCreation", true);
        bundle.putBoolean("FromRideCreation", true);
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_rideViewFragment, bundle);
    }
}
