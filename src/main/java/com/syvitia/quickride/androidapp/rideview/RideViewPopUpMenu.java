/*
 * Static helpers behind a ride view's overflow menu. They build popup menus for a user's carpool
 * ride or taxi booking, choosing the items from the ride type and status, and hand item clicks to
 * listener objects. The remaining methods carry out the chosen actions: sharing a shortened
 * tracking link, freezing or unfreezing a rider ride, switching role by creating a mirrored ride,
 * rescheduling through a date-time picker with a duplicate check, cancelling, updating and
 * creating a return ride. No state is kept between calls. Rides are told apart by the type strings
 * "Rider" and "Passenger" and are cast to RiderRide or PassengerRide to match.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.ReturnRideCreation;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideRescheduleReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.GettingRideParticipantsOnRideCancellingRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.ReschedulePassengerRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.RescheduleRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideCreationRetrofit;
import com.syvitia.quickride.androidapp.rideview.location.UserLocationTracker;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.GetShortURLRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

import unnamed.RideCallbackHandler;
import unnamed.RideCreatedNavigationReceiver;
import unnamed.PassengerRideCreationCallback;
import unnamed.ShareUrlReceiver;
import unnamed.RideMenuItemClickListener;
import unnamed.TaxiRideMenuClickListener;

public class RideViewPopUpMenu {

    /**
     * For a passenger ride the tracking URL is built from getRideId(), the rider ride it is
     * matched to. For a rider ride it is built from the ride's own id. Any other type leaves the
     * URL null, and the user gets the "path not available" toast.
     */
    public static void shareRideTrackLink(AppCompatActivity activity, Ride currentUserRide, String shareChannel) {
        String coreUrl = null;
        if (("Passenger").equalsIgnoreCase(currentUserRide.getRideType())) {
            coreUrl = ShareRidePathToTrack.prepareRideTrackCoreURL(String.valueOf(((PassengerRide) currentUserRide).getRideId()));
        } else if (("Rider").equalsIgnoreCase(currentUserRide.getRideType())) {
            coreUrl = ShareRidePathToTrack.prepareRideTrackCoreURL(String.valueOf(currentUserRide.getId()));
        }
        // Both early exits return even when the activity is null or finishing. Only the toast is
        // skipped in that case.
        if (coreUrl == null) {
            if (activity != null && !activity.isFinishing()) {
                Toast toast = Toast.makeText(activity, activity.getString(R.string.share_path_not_avaialble), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            return;
        }
        // The connectivity check comes after the URL is built, so a ride with no URL reports that
        // problem rather than the network error.
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            if (activity != null && !activity.isFinishing()) {
                Toast toast = Toast.makeText(activity, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            return;
        }
        // The long URL is passed to GetShortURLRetrofit together with a ShareUrlReceiver that
        // carries the channel ("SMS" or "WHATSAPP" when called from the share controls below).
        new GetShortURLRetrofit(activity, coreUrl, new ShareUrlReceiver(activity, shareChannel));
    }

    /**
     * Taxi counterpart of shareRideTrackLink. The URL comes from the booking's taxi group id, and
     * a null passenger gives the same "not available" toast as a null URL.
     */
    public static void shareTaxiRideTrackLink(AppCompatActivity activity, String shareChannel, TaxiRidePassenger passenger) {
        String coreUrl = null;
        if (passenger != null) {
            coreUrl = ShareRidePathToTrack.prepareRideTrackCoreURLForTaxi(passenger.getTaxiGroupId());
        }
        if (coreUrl == null) {
            if (activity != null && !activity.isFinishing()) {
                Toast toast = Toast.makeText(activity, activity.getString(R.string.share_path_not_avaialble), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            return;
        }
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            if (activity != null && !activity.isFinishing()) {
                Toast toast = Toast.makeText(activity, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            return;
        }
        new GetShortURLRetrofit(activity, coreUrl, new ShareUrlReceiver(activity, shareChannel));
    }

    /**
     * Dispatches on the exact-case ride type, because equals is used here and not
     * equalsIgnoreCase. A type that differs only in case creates nothing. Both creation paths give
     * their callback the original ride, not the new one.
     */
    public static void createRoleChangedRide(AppCompatActivity activity, Ride userEnteredRide, Ride currentRide, RideRoute rideRoute) {
        if ("Rider".equals(userEnteredRide.getRideType())) {
            RiderRideCreationRetrofit riderRideCreationRetrofit = new RiderRideCreationRetrofit((RiderRide) userEnteredRide, rideRoute,
                    activity, new RideCreatedNavigationReceiver(activity, currentRide), false, false, true, false);
        } else if ("Passenger".equals(userEnteredRide.getRideType())) {
            PassengerRideCreationRetrofit passengerRideCreationRetrofit = new PassengerRideCreationRetrofit((PassengerRide) userEnteredRide, rideRoute,
                    activity, new PassengerRideCreationCallback(activity, currentRide), false, false, true, false, null);
        }
    }

    /**
     * Freezing needs confirmation: FreezeRideRetrofit is only issued from the dialog's primary
     * action. Unfreezing is issued straight away.
     */
    public static void callFreezeRideAsyncTask(long rrid, boolean freeze, AppCompatActivity activity, String title,
                                               String description, String alertNote, FreezeRideRetrofit.FreezStatusListener freezStatusListener) {
        if (freeze) {
            QuickRideModalDialog.displayNextStepAlertDialog(activity, title, null,
                    null, description, alertNote,
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            FreezeRideRetrofit freezeRideRetrofit = new FreezeRideRetrofit(activity,
                                    rrid, freeze, freezStatusListener, true);
                        }

                        // Dismissing or declining does nothing, so the ride keeps its current
                        // freeze state.
                        @Override
                        public void doSecondaryAction() {
                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {
                        }
                    }, false, false);
        } else {
            FreezeRideRetrofit freezeRideRetrofit = new FreezeRideRetrofit(activity,
                    rrid, freeze, freezStatusListener, true);
        }
    }


    /**
     * Items are added only as title strings. The chosen item is handled by
     * RideMenuItemClickListener, which receives the ride, fragment and freeze listener. A null
     * ride shows no menu.
     */
    public static void displayPopUpMenu(View view, Ride currentRide, AppCompatActivity activity, FreezeRideRetrofit.FreezStatusListener freezStatusListener,
                                        QuickRideFragment quickRideFragment) {

        if (currentRide == null) {
            return;
        }
        PopupMenu popup = new PopupMenu(activity, view);
        if (("Rider").equalsIgnoreCase(currentRide.getRideType())) {
            // The label flips with the current freeze flag, so a rider ride shows exactly one of
            // freeze or unfreeze.
            if (!((RiderRide) currentRide).getFreezeRide()) {
                popup.getMenu().add(activity.getResources().getString(R.string.freeze_ride));
            } else {
                popup.getMenu().add(activity.getResources().getString(R.string.un_freeze_ride));
            }
        }
        // Change role is offered only while nothing is matched: a passenger ride whose getRideId()
        // is 0, or a rider ride with no passengers.
        if ((("Passenger").equalsIgnoreCase(currentRide.getRideType()) && ((PassengerRide) currentRide).getRideId() == 0) ||
                (("Rider").equalsIgnoreCase(currentRide.getRideType()) && ((RiderRide) currentRide).getNoOfPassengers() == 0)) {
            popup.getMenu().add(activity.getResources().getString(R.string.change_role));
        }
        // Every ride gets Cancel except one case: a started passenger ride that is matched, where
        // the user's latest location is known and within 200 of the drop point. For example, a
        // distance of 150 hides Cancel, while 250 or no known location shows it.
        if (("Passenger").equalsIgnoreCase(currentRide.getRideType()) && ("Started").equalsIgnoreCase(currentRide.getStatus())) {
            PassengerRide passengerRide = (PassengerRide) currentRide;
            if (passengerRide.getRideId() != 0) {
                // A new tracker is created on each call, and getLatestLocationOfUser() is queried
                // up to three times in the condition below.
                UserLocationTracker userLocationTracker = new UserLocationTracker();
                if (userLocationTracker.getLatestLocationOfUser() == null || (LocationUtils.getDistance(userLocationTracker.getLatestLocationOfUser().getLatitude(),
                        userLocationTracker.getLatestLocationOfUser().getLongitude(), passengerRide.getDropLatitude(),
                        passengerRide.getDropLongitude()) > 200)) {
                    popup.getMenu().add(activity.getResources().getString(R.string.cancel));
                }
            } else {
                popup.getMenu().add(activity.getResources().getString(R.string.cancel));
            }
        } else {
            popup.getMenu().add(activity.getResources().getString(R.string.cancel));
        }
        popup.setOnMenuItemClickListener(new RideMenuItemClickListener(activity, currentRide, quickRideFragment, freezStatusListener));
        popup.show();
    }

    /**
     * The activity comes from the application's current activity, not from a parameter. A
     * cancelled booking gets only Repeat ride. Otherwise the menu adds a return trip unless the
     * trip type is Rental, Reschedule unless Started, always Cancel, and Share path only while the
     * driver is en route, has reached the pickup, or the trip has started. For example, a Started
     * non-rental trip shows the return trip, Cancel and Share path.
     */
    public static void displayPopUpMenuTaxiRidePassenger(View view, TaxiRidePassenger taxiRidePassenger, RideCancelAlertDialog.RideCancelAlertDialogActionListener rideCancelAlertDialogActionListener, QuickRideFragment quickRideFragment) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        PopupMenu popup = new PopupMenu(activity, view);
        if (!"Cancelled".equalsIgnoreCase(taxiRidePassenger.getStatus())) {
            if (!"Rental".equalsIgnoreCase(taxiRidePassenger.getTripType())) {
                // These two titles are literal strings, unlike the resource-based items, so the
                // click listener sees them exactly as written here.
                popup.getMenu().add("Schedule Return Trip");
            }
            if (!"Started".equalsIgnoreCase(taxiRidePassenger.getStatus())) {
                popup.getMenu().add("Reschedule");
            }
            popup.getMenu().add(activity.getResources().getString(R.string.cancel_ride));
            if ("DriverEnRoutePickup".equalsIgnoreCase(taxiRidePassenger.getStatus())
                    || "DriverReachPickup".equalsIgnoreCase(taxiRidePassenger.getStatus())
                    || "Started".equalsIgnoreCase(taxiRidePassenger.getStatus())) {
                popup.getMenu().add(activity.getResources().getString(R.string.shareRidePath));
            }
        } else {
            popup.getMenu().add(activity.getResources().getString(R.string.repeat_ride));
        }


        popup.setOnMenuItemClickListener(new TaxiRideMenuClickListener(activity, taxiRidePassenger, rideCancelAlertDialogActionListener, quickRideFragment));
        popup.show();
    }


    /**
     * Builds a mirror of the current ride with id 0, the same endpoints, user and promocode, and
     * the opposite role. Any type other than "Rider" (case-insensitive) becomes a rider ride.
     */
    public static void handleChangeTheRole(AppCompatActivity activity, Ride currentUserRide) {
        Ride userEnteredRide = new Ride();
        userEnteredRide.setId(0);
        userEnteredRide.setStartAddress(currentUserRide.getStartAddress());
        userEnteredRide.setStartLatitude(currentUserRide.getStartLatitude());
        userEnteredRide.setStartLongitude(currentUserRide.getStartLongitude());
        userEnteredRide.setEndAddress(currentUserRide.getEndAddress());
        userEnteredRide.setEndLatitude(currentUserRide.getEndLatitude());
        userEnteredRide.setEndLongitude(currentUserRide.getEndLongitude());
        // A future start time is kept, while a past one is replaced by now. For example, a ride
        // set for 9:00 and switched at 9:30 starts at 9:30.
        if (currentUserRide.getStartTime().after(Calendar.getInstance().getTime())) {
            userEnteredRide.setStartTime(currentUserRide.getStartTime());
        } else {
            userEnteredRide.setStartTime(Calendar.getInstance().getTime());
        }
        if (currentUserRide.getRideType().equalsIgnoreCase("Rider")) {
            userEnteredRide.setRideType("Passenger");
        } else {
            userEnteredRide.setRideType("Rider");
        }
        userEnteredRide.setUserId(currentUserRide.getUserId());
        userEnteredRide.setPromocode(currentUserRide.getPromocode());

        // The route duration is the original ride's expected end minus its start, in minutes. The
        // route id, polyline, distance and waypoints are reused with the fixed label "Default".
        int timeDifference = DateUtils.calculateTimeDifferenceBetweenDatesInMins(currentUserRide.getExpectedEndTime(), currentUserRide.getStartTime());
        RideRoute rideRoute = new RideRoute(currentUserRide.getRouteId(), currentUserRide.getStartLatitude(),
                currentUserRide.getStartLongitude(), currentUserRide.getEndLatitude(), currentUserRide.getEndLongitude(), "Default", currentUserRide.getRoutePathPolyline(), currentUserRide.getDistance(),
                timeDifference, currentUserRide.getWaypoints());

        // The connection is checked only after the ride and route are prepared. Without it an
        // alert dialog is shown and nothing is created.
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }

        // In the G-Ride app a ride is allowed only if its start or end lies within the configured
        // radius of some configured origin. The loop stops at the first origin that qualifies.
        // With no configuration cache the limit is skipped. With an empty origin list the ride is
        // refused.
        boolean isGRideApp = "G-Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity));
        if (isGRideApp) {
            boolean isWithinLimit = false;
            if (ConfigurationCache.getSingleInstance() != null) {
                int rideCreationRadius = ConfigurationCache.getSingleInstance()
                        .getClientConfiguration().getRideCreationRadiusForGRide();
                for (Location origin : ConfigurationCache.getSingleInstance().getClientConfiguration().getOriginsForGRide()) {
                    double userStartLocationDistance = LocationUtils.getDistance(userEnteredRide.getStartLatitude(), userEnteredRide.getStartLongitude(), origin.getLatitude(), origin.getLongitude());
                    // Example: with a radius of 5000, a start 7000 from an origin fails this
                    // check, but an end 3000 from it passes below, so the ride proceeds.
                    if (userStartLocationDistance <= rideCreationRadius) {
                        isWithinLimit = true;
                        break;
                    }
                    double userEndLocationDistance = LocationUtils.getDistance(userEnteredRide.getEndLatitude(), userEnteredRide.getEndLongitude(), origin.getLatitude(), origin.getLongitude());
                    if (userEndLocationDistance <= rideCreationRadius) {
                        isWithinLimit = true;
                        break;
                    }
                }
            } else {
                isWithinLimit = true;
            }

            if (!isWithinLimit) {
                if (activity != null && !activity.isFinishing()) {
                    Toast toast = Toast.makeText(activity, activity.getString(R.string.gride_ride_creation_restriction), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return;
            }
        }

        boolean proceedToRidePublish = true;
        if ("Rider".equals(userEnteredRide.getRideType())) {
            // The rider ride takes its capacity, fare and vehicle details from the logged-in
            // user's default vehicle. Capacity also sets the available seats, since the new ride
            // has no passengers.
            RiderRide riderRide = new RiderRide(userEnteredRide);
            try {
                //set riderData
                Vehicle defaultVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);
                // A vehicle without a registration number counts as no vehicle. In that case the
                // ride is not created here; instead the user is sent to vehicle saving, with the
                // original ride under "riderId" and request code 111.
                if (defaultVehicle != null && defaultVehicle.getRegno() != null) {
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
                } else {
                    proceedToRidePublish = false;
                    if (activity != null && !activity.isFinishing()) {
                        NavHostFragment childFragment = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                        // This assumes the first child fragment of the nav host is a
                        // QuickRideFragment. A cast or lookup failure is caught below.
                        QuickRideFragment quickRideFragment = (QuickRideFragment) childFragment.getChildFragmentManager().getFragments().get(0);
                        Bundle launchDataBundle = new Bundle();
                        launchDataBundle.putBoolean("IS_FROM_RIDE_CREATION", true);
                        launchDataBundle.putSerializable("riderId", currentUserRide);
                        quickRideFragment.navigate(R.id.action_global_vehicleSavingActivity, launchDataBundle, 111);
                    }
                }
            } catch (Throwable throwable) {
                // Any throwable, including failures in the navigation branch, stops publishing and
                // is only logged.
                proceedToRidePublish = false;
                Log.e("com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu", "setRiderData() failed", throwable);
            }
            if (proceedToRidePublish) {
                createRoleChangedRide(activity, riderRide, currentUserRide, rideRoute);
            }
        } else if ("Passenger".equals(userEnteredRide.getRideType())) {
            PassengerRide passengerRide = new PassengerRide(userEnteredRide);
            // A passenger ride created by a role change always asks for one seat.
            passengerRide.setNoOfSeats(1);
            createRoleChangedRide(activity, passengerRide, currentUserRide, rideRoute);
        }
    }

    /**
     * Delegates the whole flow to ReturnRideCreation.
     */
    public static void handleReturnRide(AppCompatActivity activity, Ride ride) {
        new ReturnRideCreation(activity, ride).onReturnRideSelection();
    }


    /**
     * Returns silently for a null ride or a finishing activity. The activity itself must not be
     * null, because it is dereferenced here. Rides whose status does not permit cancelling get a
     * toast instead of the cancel flow.
     */
    public static void handleRideCancellation(Ride ride, AppCompatActivity activity, RideInstanceCancelCallBack rideInstanceCancelCallBack, QuickRideFragment quickRideFragment) {

        if (ride == null || activity.isFinishing()) {
            return;
        }

        if (!RideViewUtils.isCancelActionAllowed(ride.prepareRideStatusObject())) {
            if (!activity.isFinishing()) {
                Toast toast = Toast.makeText(activity, activity.getString(R.string.can_not_cancel_now), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            return;
        }
        validateAndCancelRide(ride, activity, rideInstanceCancelCallBack, quickRideFragment);
    }


    public static void handleRideReschedule(AppCompatActivity activity, Ride ride, RideRescheduleReceiver rideRescheduleReceiver) {
        /*A passenger ride that is already matched to a rider ride can't be rescheduled */
        if ("Passenger".equalsIgnoreCase(ride.getRideType()) && ((PassengerRide) ride).getRideId() != 0) {
            if (activity != null && !activity.isFinishing()) {
                Toast toast = Toast.makeText(activity, activity.getString(R.string.can_not_be_reschedule_now), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            return;
        }

        // The start time is cloned, so the picker receives a separate Date object, not the ride's
        // own.
        Date maxTime = (Date) ride.getStartTime().clone();
        DateTimePicker dateTimePicker = new DateTimePicker(activity, Calendar.getInstance().getTime(), maxTime, new DateTimePicker.OnDateTimeSetListener() {
            @Override
            public void DateTimeSet(Date date) {
                try {
                    Ride ridWithProposedrescheduletime = (Ride) ride.clone();
                    ridWithProposedrescheduletime.setStartTime(date);
                    Ride similarRideRide = MyActiveRidesCache.getRidesCacheInstance().checkForRedundancyOfRide(ridWithProposedrescheduletime);
                    if (similarRideRide != null) {
                        String rideStartTime = DateUtils.getDateTimeFromStorageFormatStringForHrAndMinIn12HourFormat(similarRideRide.getStartTime());
                        QuickRideModalDialog.displayInfoDialog(activity, String.format(activity.getString(R.string.ride_duplication_alert), rideStartTime), false, new QuickRideModalDialog.InfoDialogActionListener() {
                            @Override
                            public void doAction() {
                                RideViewUtils.openRideViewForSelectedRide(activity, similarRideRide);
                            }
                        }, 0, activity.getResources().getString(R.string.view_ride));
                        return;
                    }
                } catch (CloneNotSupportedException e) {
                    Log.e("com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu", "handleRideReschedule failed", e);
                }
                // Any type other than Rider is treated as a passenger ride and cast to
                // PassengerRide.
                if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                    new RescheduleRiderRideRetrofit((RiderRide) ride, date, activity, rideRescheduleReceiver, true);
                } else {
                    new ReschedulePassengerRideRetrofit((PassengerRide) ride, date, activity, rideRescheduleReceiver, true);
                }
            }
        });

        /*Rider cann't reschedule the date if there are some pax.*/
        if (("Rider").equalsIgnoreCase(ride.getRideType()) && ((RiderRide) ride).getNoOfPassengers() > 0) {
            dateTimePicker.displayTimePicker();
        } else {
            // Without passengers, both the date and the time can be chosen.
            dateTimePicker.displayDateTimePicker();
        }
    }

    /**
     * Opens the update screen with the ride under "CURRENT_USER_RIDE" and request code 150.
     */
    public static void handleUpdateRide(Ride ride, QuickRideFragment quickRideFragment) {
        Bundle launchDataBundle = new Bundle();
        launchDataBundle.putSerializable("CURRENT_USER_RIDE", ride);
        quickRideFragment.navigate(R.id.action_global_rideUpdateFragment, launchDataBundle, 150);
    }

    /**
     * rideId is the rider ride in both cases: a rider ride's own id, or the id a passenger ride is
     * matched to. The cached detail for that id supplies the RiderRide passed to the
     * participant-fetching path.
     */
    public static void validateAndCancelRide(Ride ride, AppCompatActivity activity, RideInstanceCancelCallBack rideInstanceCancelCallBack, QuickRideFragment quickRideFragment) {

        boolean isPenaltyEnabled = RideManagementUtils.checkIfPenaltyApplicableOnRideCancellation(ride);
        long rideId;
        RiderRide riderRide = null;
        if ("Rider".equalsIgnoreCase(ride.getRideType())) {
            rideId = ride.getId();
        } else {
            rideId = ((PassengerRide) ride).getRideId();
        }
        //Get Rider Ride Then Ride Cancellation
        RideDetailInfo rideDetailInfo = MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoIfExist(rideId);
        if (rideDetailInfo != null) {
            riderRide = rideDetailInfo.getRiderRide();
        }
        // an unmatched passenger ride, or a rider ride without penalty, is cancelled without fetching participants
        if (StringUtils.equalsIgnoreCase(ride.getRideType(), "Passenger") ? rideId == 0 || riderRide == null :
                !isPenaltyEnabled) {
            new RideCancelAlertDialog().displayRideCancelAlertDialog(activity, ride, null, null, true, new RideCancelAlertDialog.RideCancelAlertDialogActionListener() {
                @Override
                public void onCancel() {
                    // The callback is optional and is only notified after the dialog reports a
                    // cancel.
                    if (rideInstanceCancelCallBack != null)
                        rideInstanceCancelCallBack.rideCancelled();
                }
            }, quickRideFragment);
        } else {
            // Participant fetching goes through RideCallbackHandler, which receives the cached
            // rider ride. This can be null for a rider ride that has no cached detail.
            new GettingRideParticipantsOnRideCancellingRetrofit(activity, ride, new RideCallbackHandler(activity, riderRide, rideInstanceCancelCallBack, quickRideFragment));
        }

    }

    /**
     * Maps the two share options to the channel strings "SMS" and "WHATSAPP" and shares the
     * carpool ride's tracking link.
     */
    public static void initialiseShareControl(AppCompatActivity activity, Ride currentUserRide) {
        ShareRidePathToTrack.showShareOptions(activity, true, new ShareRidePathToTrack.ShareOption() {
            @Override
            public void onSmsSelected() {
                shareRideTrackLink(activity, currentUserRide, "SMS");
            }

            @Override
            public void onWhatsAppSelected() {
                shareRideTrackLink(activity, currentUserRide, "WHATSAPP");
            }
        });
    }

    /**
     * Same mapping as initialiseShareControl, but it shares the taxi booking's link through
     * shareTaxiRideTrackLink.
     */
    public static void initialiseTaxiShareControl(AppCompatActivity activity, TaxiRidePassenger taxiRidePassenger) {
        ShareRidePathToTrack.showShareOptions(activity, true, new ShareRidePathToTrack.ShareOption() {
            @Override
            public void onSmsSelected() {
                shareTaxiRideTrackLink(activity, "SMS", taxiRidePassenger);
            }

            @Override
            public void onWhatsAppSelected() {
                shareTaxiRideTrackLink(activity, "WHATSAPP", taxiRidePassenger);
            }
        });
    }
}
