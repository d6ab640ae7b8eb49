/*
 * Builds and handles the overflow popup menus for ride cards in the upcoming and completed ride
 * lists. Each display method picks a menu resource from the ride and its status object (cancel
 * permission, ride type, status, freeze flag, passenger count and, for a started matched passenger
 * ride, distance to the drop point). It then inflates that menu and routes a tapped item, by its
 * title, to a helper here or in RideViewPopUpMenu, ReturnRideCreation, RideShareUtils or the
 * fragment's navigation. The cancellation, repeat, ride-notes and archive helpers are public
 * statics with no state of their own; they read and update the shared singleton caches
 * MyActiveRidesCache, MyClosedRidesCache and UserDataCache.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.regularride.cancellation.CancelRegularRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ReturnRideCreation;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationValidator;
import com.syvitia.quickride.androidapp.ridemgmt.RideRescheduleReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.rideview.FreezeRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.rideview.location.UserLocationTracker;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.util.Date;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.RideNotesSaveListener;
import unnamed.ViewUtils;

/**
 * Has no fields and every member is static, so callers pass in the activity, fragment, adapter and
 * callbacks each helper needs.
 */
public class DisplayingRidesPopUpMenu {

    /**
     * Picks and shows the popup for a card in the upcoming list. The adapter receives reschedule
     * refreshes and archive removals, the freeze listener receives freeze and unfreeze results,
     * and the cancel callback is passed on to handleRideCancellation.
     */
    public static void displayPopUpMenuMyRideUpComingRVAdapter(View itemView, Ride ride, QuickRideFragment fragment,
                                                               MyRideUpComingRVAdapter adapter, FreezeRideRetrofit.FreezStatusListener freezStatusListener,
                                                               RideInstanceCancelCallBack rideInstanceCancelCallBack) {
        // The host activity is the context for the popup, dialogs, toasts and resource strings. It
        // is cast to AppCompatActivity because the helpers below take that type.
        AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        // The status object carries the cancel permission, ride type and status that drive the
        // choice below; some nested checks read ride.getRideType() and ride.getStatus() from the
        // ride itself instead.
        RideStatus rideStatus = ride.prepareRideStatusObject();

        // Fallback menu. It stays only for a non-regular ride that can no longer be cancelled and
        // whose status is Started, or for a matched, started passenger ride whose drop point is
        // within the distance limit below.
        int menuId = R.menu.menu_ongoing_started_ride;
        if (rideStatus.isCancelRideAllowed()) {
            // Regular rider and passenger rides get their own menu and skip every other check in
            // this branch.
            if ("RegularRider".equalsIgnoreCase(rideStatus.getRideType())
                    || "RegularPassenger".equalsIgnoreCase(rideStatus.getRideType()))
                menuId = R.menu.menu_upcoming_regular_ride;
            else {
                // The ride's own type is checked first, so the PassengerRide cast is reached only
                // for passenger rides. A non-zero getRideId marks the matched case; an unmatched
                // started passenger falls through to the generic menu_upcoming_ride at the end.
                if ("Passenger".equalsIgnoreCase(ride.getRideType())
                        && "Started".equalsIgnoreCase(rideStatus.getStatus())
                        && ((PassengerRide) ride).getRideId() != 0) { //Matched ride case
                    PassengerRide pRide = (PassengerRide) ride;
                    // A new tracker is created only to read the latest known user location, which
                    // is fetched three times in the lines below.
                    UserLocationTracker locationTracker = new UserLocationTracker();
                    if (locationTracker.getLatestLocationOfUser() != null) {
                        // Distance from the user's last known position to the passenger's drop
                        // point, compared against 200. Example: a result of 350 switches to the
                        // scheduled-passenger menu, while 150 keeps the started-ride fallback.
                        double dist = LocationUtils.getDistance(locationTracker.getLatestLocationOfUser().getLatitude(), locationTracker.getLatestLocationOfUser().getLongitude(), pRide.getDropLatitude(), pRide.getDropLongitude());
                        if (!(dist <= 200d)) //Close to the drop location the started ride menu stays.
                            menuId = R.menu.menu_schedule_passenger_ride;
                    } else {
                        // With no known location the distance cannot be checked, so the
                        // scheduled-passenger menu is used.
                        menuId = R.menu.menu_schedule_passenger_ride;
                    }
                } else if ("Passenger".equalsIgnoreCase(rideStatus.getRideType())
                        && "Scheduled".equalsIgnoreCase(rideStatus.getStatus())) {
                    // A scheduled passenger ride whose own status is Requested gets the
                    // not-started menu; any other status on the ride gets the after-joined menu.
                    if ("Requested".equalsIgnoreCase(ride.getStatus()))
                        menuId = R.menu.menu_schedule_passenger_ride_not_started;
                    else
                        menuId = R.menu.menu_schedule_passenger_ride_after_joined;
                } else if ("Rider".equalsIgnoreCase(rideStatus.getRideType()) && "Started".equalsIgnoreCase(rideStatus.getStatus())) {
                    // For a started rider ride, the freeze flag picks the freeze or unfreeze
                    // variant and a passenger count above 0 picks the with-passenger variant,
                    // giving four menus. Example: not frozen with 2 passengers gives
                    // menu_upcoming_ride_started; frozen with 0 gives the no-passenger unfreeze
                    // menu.
                    if (!((RiderRide) ride).getFreezeRide())
                        menuId = ((RiderRide) ride).getNoOfPassengers() > 0 ? R.menu.menu_upcoming_ride_started : R.menu.menu_upcoming_ride_started_without_passenger;
                    else
                        menuId = ((RiderRide) ride).getNoOfPassengers() > 0 ? R.menu.menu_upcoming_ride_started_unfreeze_ride : R.menu.menu_upcoming_ride_started_no_passenger_unfreeze_ride;
                } else if ("Rider".equalsIgnoreCase(rideStatus.getRideType())) {
                    // Same four-way choice for a rider ride in any other status. Example: frozen
                    // with 0 passengers gives menu_upcoming_unfreeze_ride, and not frozen with 1
                    // passenger gives menu_upcoming_freeze_ride_after_join.
                    if (!((RiderRide) ride).getFreezeRide())
                        menuId = ((RiderRide) ride).getNoOfPassengers() > 0 ? R.menu.menu_upcoming_freeze_ride_after_join : R.menu.menu_upcoming_freeze_ride;
                    else
                        menuId = ((RiderRide) ride).getNoOfPassengers() > 0 ? R.menu.menu_upcoming_unfreeze_ride_after_join : R.menu.menu_upcoming_unfreeze_ride;
                } else
                    menuId = R.menu.menu_upcoming_ride;

            }
        } else {
            // Once cancelling is not allowed, regular rides get the completed-regular menu, and
            // other rides get the completed menu unless their status is still Started.
            if ("RegularRider".equalsIgnoreCase(rideStatus.getRideType())
                    || "RegularPassenger".equalsIgnoreCase(rideStatus.getRideType()))
                menuId = R.menu.menu_completed_regular_ride;
            else if (!"Started".equalsIgnoreCase(rideStatus.getStatus()))
                menuId = R.menu.menu_ongoing_completed_ride;
        }

        //creating a popup menu
        PopupMenu popup = new PopupMenu(activity, itemView);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(menuId, popup.getMenu());
        //adding click listener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Items are matched by visible title against localized string resources, not by
                // item id. A menu item whose title matches none of these strings does nothing and
                // still returns true. Both the Cancel and Delete titles lead to the same
                // cancellation flow.
                if (ViewUtils.equalsStringResource(activity, R.string.cancel, item.getTitle().toString()) || ViewUtils.equalsStringResource(activity, R.string.delete_string, item.getTitle().toString())) {
                    handleRideCancellation(ride, activity, rideInstanceCancelCallBack, fragment);
                } else if (ViewUtils.equalsStringResource(activity, R.string.rv_repeatonce, item.getTitle().toString())) {
                    // Opens a date picker to create a copy of this ride on a new start time.
                    repeatRide(ride, activity);
                } else if (ViewUtils.equalsStringResource(activity, R.string.rv_returnride, item.getTitle().toString())) {
                    // A ReturnRideCreation is built for this ride and its return-ride flow starts
                    // at once.
                    ReturnRideCreation returnRideCreation = new ReturnRideCreation(activity,ride);
                    returnRideCreation.onReturnRideSelection();
                } else if (ViewUtils.equalsStringResource(activity, R.string.rv_regular, item.getTitle().toString())) {
                    // currentRide starts as the tapped ride. It is replaced by a clone with
                    // vehicle fields filled in only when a rider ride's vehicle id matches no
                    // saved vehicle.
                    Ride currentRide = ride;
                    // This check is case-sensitive, unlike the ride-type checks above, so only an
                    // exact "Rider" type takes the vehicle path.
                    if ("Rider".equals(currentRide.getRideType())) {
                        try {
                            // The setters below act on the clone, so the ride object shown in the
                            // list keeps its original field values.
                            RiderRide riderRide = (RiderRide) currentRide.clone();
                            UserDataCache userDataCache = UserDataCache.getCacheInstance();
                            Vehicle vehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);
                            List<Vehicle> vehicleList = userDataCache.getLoggedInUserAlreadySavedVehicleList(activity);
                            Vehicle ridevehicle = null;
                            // Linear scan for a saved vehicle with the ride's vehicle id; if
                            // several match, the last one wins.
                            for (Vehicle vehile : vehicleList) {
                                if (vehile.getId() == riderRide.getVehicleId())
                                    ridevehicle = vehile;
                            }
                            // No saved vehicle matches, so the default vehicle is copied onto the
                            // clone. It counts as usable only if it has a registration number, and
                            // available seats are reset to its full capacity, e.g. capacity 4
                            // gives 4 free seats.
                            if (ridevehicle == null) {
                                if (vehicle != null && vehicle.getRegno() != null) {
                                    riderRide.setCapacity(vehicle.getCapacity());
                                    riderRide.setAvailableSeats(vehicle.getCapacity());
                                    riderRide.setFarePerKm(vehicle.getFare());
                                    riderRide.setVehicleMakeAndCategory(vehicle.getMakeAndCategory());
                                    riderRide.setVehicleNumber(vehicle.getRegno());
                                    riderRide.setVehicleModel(vehicle.getModel());
                                    riderRide.setVehicleType(vehicle.getVehicleType());
                                    riderRide.setVehicleId(vehicle.getId());
                                    riderRide.setVehicleImageURI(vehicle.getImageURI());
                                    riderRide.setAdditionalFacilities(vehicle.getAdditionalFacilities());
                                    currentRide = riderRide;
                                } else {
                                    // Without a usable vehicle the regular-ride screen is not
                                    // opened. The toast is skipped when the activity is null or
                                    // finishing, and returning false reports the click as not
                                    // handled.
                                    if (activity != null && !activity.isFinishing())
                                        Toast.makeText(activity, activity.getResources().getString(R.string.configur_vehicle),
                                                Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                            }

                        } catch (CloneNotSupportedException e) {
                            // A failed clone is logged and the navigation to the regular-ride
                            // screen is aborted.
                            Log.e("com.syvitia.quickride.androidapp.myrides.DisplayingRidesPopUpMenu", e.toString());
                            return false;
                        }
                    }
                    // The chosen ride (original or vehicle-filled clone) goes to the regular-ride
                    // screen under the key RideObj.
                    Bundle navBundle = new Bundle();
                    navBundle.putSerializable("RideObj", currentRide);
                    fragment.navigate(R.id.action_global_regularRideFragment,navBundle,0);
                } else if (ViewUtils.equalsStringResource(activity, R.string.rideNotes, item.getTitle().toString())) {
                    String rideType = ride.getRideType();
                    // Notes are looked up and saved by ride id and type, so both are passed from
                    // the tapped ride.
                    showRideNotesDialog(activity, ride.getId(), rideType);
                } else if (ViewUtils.equalsStringResource(activity, R.string.archive, item.getTitle().toString())) {
                    // The item view's id is passed as the position argument of the adapter update.
                    archiveSelectedRide(activity, ride, itemView.getId(), adapter);
                } else if (ViewUtils.equalsStringResource(activity, R.string.Reschedule, item.getTitle().toString())) {
                    // After a reschedule is reported, the adapter is told to refresh its list.
                    RideViewPopUpMenu.handleRideReschedule(activity, ride, new RideRescheduleReceiver() {
                        @Override
                        public void rideReScheduled() {
                            adapter.refreshOnReschedule();
                        }
                    });
                } else if (ViewUtils.equalsStringResource(activity, R.string.freeze_ride, item.getTitle().toString())) {
                    // Freeze and unfreeze use one call that differs only in the boolean. Both show
                    // the same title and button strings, and the outcome goes to
                    // freezStatusListener.
                    RideViewPopUpMenu.callFreezeRideAsyncTask(ride.getId(), true, activity, activity.getResources().getString(R.string.freeze_ride_tittle),
                            activity.getResources().getString(R.string.confirm_button),
                            activity.getResources().getString(R.string.cancel_button), freezStatusListener);
                } else if (ViewUtils.equalsStringResource(activity, R.string.un_freeze_ride, item.getTitle().toString())) {
                    RideViewPopUpMenu.callFreezeRideAsyncTask(ride.getId(), false, activity, activity.getResources().getString(R.string.freeze_ride_tittle),
                            activity.getResources().getString(R.string.confirm_button),
                            activity.getResources().getString(R.string.cancel_button), freezStatusListener);
                } else if (ViewUtils.equalsStringResource(activity, R.string.ride_update, item.getTitle().toString())) {
                    // The ride update screen receives the ride under the key CURRENT_USER_RIDE.
                    Bundle navBundle = new Bundle();
                    navBundle.putSerializable("CURRENT_USER_RIDE", ride);
                    fragment.navigate(R.id.action_global_rideUpdateFragment, navBundle, 150);
                } else if (ViewUtils.equalsStringResource(activity, R.string.change_role, item.getTitle().toString())) {
                    RideViewPopUpMenu.handleChangeTheRole(activity, ride);
                } else if (ViewUtils.equalsStringResource(activity, R.string.share_camel_case, item.getTitle().toString())) {
                    // Share has a handler only in this upcoming-list popup.
                    RideShareUtils.shareJoinRideUrl(activity, ride);
                }
                // Every path except the two vehicle and clone failures above reports the click as
                // handled.
                return true;
            }
        });
        popup.show(); //showing popup menu
    }

    /**
     * Opens the ride-notes dialog, prefilled with the ride's cached note or else the user's
     * default note. RideNotesSaveListener gets the ride id and type for saving.
     */
    public static void showRideNotesDialog(AppCompatActivity activity, long rideId, String rideType) {
        String rideNotes = null;
        // Only Rider and Passenger types are looked up in the active-rides cache; any other type,
        // including the regular ones, starts with null.
        if ("Rider".equalsIgnoreCase(rideType)) {
            rideNotes = MyActiveRidesCache.getRidesCacheInstance().getRideRideNotes(rideId);
        } else if ("Passenger".equalsIgnoreCase(rideType)) {
            rideNotes = MyActiveRidesCache.getRidesCacheInstance().getPassengerRideNotes(rideId);
        }
        // A null or empty cached note falls back to the user's saved default note. If that default
        // is null, rideNotes keeps its null or empty value and the dialog opens with it.
        if (rideNotes == null || rideNotes.isEmpty()) {
            RidePreferences loggedInUserRidePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
            if (loggedInUserRidePreferences.getRideNote() != null) {
                rideNotes = loggedInUserRidePreferences.getRideNote();
            }

        }
        // The save listener is built with this ride's id and type, the same pair used for the
        // lookup above.
        QuickRideModalDialog.rideNotesDisplayDialog(activity, rideNotes,
                activity.getResources().getString(R.string.save_button),
                new RideNotesSaveListener(activity, rideId, rideType));
    }

    /**
     * Archives a ride from the upcoming list and removes its row through the upcoming adapter.
     */
    public static void archiveSelectedRide(AppCompatActivity activity, Ride ride, int pos, MyRideUpComingRVAdapter adapter) {
        // The archive request and cache removal run first. An exception from the adapter update is
        // only logged and does not undo them.
        callRideArchiveAsyncTask(activity, ride);
        try {
            adapter.rideArchived(pos);
        } catch (Exception exception) {
            Log.e("com.syvitia.quickride.androidapp.myrides.DisplayingRidesPopUpMenu", "Notify data set changed failed");
        }
    }

    /**
     * Creates a CompletedRideArchiveRetrofit for the ride without keeping a reference. It then
     * removes the ride, by type and id, from the closed-rides cache and its local persistence.
     */
    public static void callRideArchiveAsyncTask(AppCompatActivity activity, Ride ride) {
        new CompletedRideArchiveRetrofit(ride);
        MyClosedRidesCache myClosedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstance(activity);
        // The cache lookup is null-checked, so the removal is skipped when no instance is
        // returned.
        if (null != myClosedRidesCache) {
            myClosedRidesCache.removeClosedRideFromCacheAndLocalPersistence(ride.getRideType(), ride.getId());
        }
    }

    /**
     * Same menu choice and item handling as the upcoming-list popup, except that Reschedule passes
     * no receiver and there is no Share handler. Archive removes the row through the
     * completed-rides adapter.
     */
    public static void displayPopUpMenuMyRidesCompletedRVAdapter(View view, Ride ride, QuickRideFragment fragment,
                                                                 MyRidesCompletedRVAdapter adapter, FreezeRideRetrofit.FreezStatusListener freezStatusListener,
                                                                 RideInstanceCancelCallBack rideInstanceCancelCallBack) {
        AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        RideStatus rideStatus = ride.prepareRideStatusObject();

        // Same fallback menu and decision tree as the upcoming-list method: cancel permission
        // first, then regular types, matched started passenger, scheduled passenger, started rider
        // and other rider rides.
        int menuId = R.menu.menu_ongoing_started_ride;
        if (rideStatus.isCancelRideAllowed()) {
            if ("RegularRider".equalsIgnoreCase(rideStatus.getRideType())
                    || "RegularPassenger".equalsIgnoreCase(rideStatus.getRideType()))
                menuId = R.menu.menu_upcoming_regular_ride;
            else {
                // The ride's own type is checked before the PassengerRide cast, and a non-zero
                // getRideId marks the matched case.
                if ("Passenger".equalsIgnoreCase(ride.getRideType())
                        && "Started".equalsIgnoreCase(rideStatus.getStatus())
                        && ((PassengerRide) ride).getRideId() != 0) { //Matched ride case
                    PassengerRide pRide = (PassengerRide) ride;
                    UserLocationTracker locationTracker = new UserLocationTracker();
                    if (locationTracker.getLatestLocationOfUser() != null) {
                        double dist = LocationUtils.getDistance(locationTracker.getLatestLocationOfUser().getLatitude(), locationTracker.getLatestLocationOfUser().getLongitude(), pRide.getDropLatitude(), pRide.getDropLongitude());
                        // Example: a distance of 350 switches to the scheduled-passenger menu,
                        // while 150 keeps the started-ride fallback.
                        if (!(dist <= 200d)) //Close to the drop location the started ride menu stays.
                            menuId = R.menu.menu_schedule_passenger_ride;
                    } else {
                        menuId = R.menu.menu_schedule_passenger_ride;
                    }
                } else if ("Passenger".equalsIgnoreCase(rideStatus.getRideType())
                        && "Scheduled".equalsIgnoreCase(rideStatus.getStatus())) {
                    if ("Requested".equalsIgnoreCase(ride.getStatus()))
                        menuId = R.menu.menu_schedule_passenger_ride_not_started;
                    else
                        menuId = R.menu.menu_schedule_passenger_ride_after_joined;
                } else if ("Rider".equalsIgnoreCase(rideStatus.getRideType()) && "Started".equalsIgnoreCase(rideStatus.getStatus())) {
                    // Freeze flag and passenger count pick one of four started-rider menus, as in
                    // the upcoming list.
                    if (!((RiderRide) ride).getFreezeRide())
                        menuId = ((RiderRide) ride).getNoOfPassengers() > 0 ? R.menu.menu_upcoming_ride_started : R.menu.menu_upcoming_ride_started_without_passenger;
                    else
                        menuId = ((RiderRide) ride).getNoOfPassengers() > 0 ? R.menu.menu_upcoming_ride_started_unfreeze_ride : R.menu.menu_upcoming_ride_started_no_passenger_unfreeze_ride;
                } else if ("Rider".equalsIgnoreCase(rideStatus.getRideType())) {
                    if (!((RiderRide) ride).getFreezeRide())
                        menuId = ((RiderRide) ride).getNoOfPassengers() > 0 ? R.menu.menu_upcoming_freeze_ride_after_join : R.menu.menu_upcoming_freeze_ride;
                    else
                        menuId = ((RiderRide) ride).getNoOfPassengers() > 0 ? R.menu.menu_upcoming_unfreeze_ride_after_join : R.menu.menu_upcoming_unfreeze_ride;
                } else
                    menuId = R.menu.menu_upcoming_ride;
            }
        } else {
            // Without cancel permission, regular rides get the completed-regular menu and other
            // rides the completed menu unless still Started.
            if ("RegularRider".equalsIgnoreCase(rideStatus.getRideType())
                    || "RegularPassenger".equalsIgnoreCase(rideStatus.getRideType()))
                menuId = R.menu.menu_completed_regular_ride;
            else if (!"Started".equalsIgnoreCase(rideStatus.getStatus()))
                menuId = R.menu.menu_ongoing_completed_ride;
        }
        // The popup is anchored to the tapped card view.
        PopupMenu popup = new PopupMenu(activity, view);

        //inflating menu from xml resource
        popup.getMenuInflater().inflate(menuId, popup.getMenu());
        //adding click listener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Items are dispatched by title against localized strings; an unmatched title does
                // nothing and returns true.
                if (ViewUtils.equalsStringResource(activity, R.string.cancel, item.getTitle().toString()) || ViewUtils.equalsStringResource(activity, R.string.delete_string, item.getTitle().toString())) {
                    handleRideCancellation(ride, activity, rideInstanceCancelCallBack, fragment);
                } else if (ViewUtils.equalsStringResource(activity, R.string.rv_repeatonce, item.getTitle().toString())) {
                    repeatRide(ride, activity);
                } else if (ViewUtils.equalsStringResource(activity, R.string.rv_returnride, item.getTitle().toString())) {
                    ReturnRideCreation returnRideCreation = new ReturnRideCreation(activity,ride);
                    returnRideCreation.onReturnRideSelection();
                } else if (ViewUtils.equalsStringResource(activity, R.string.rv_regular, item.getTitle().toString())) {
                    // Same vehicle handling as the upcoming list: a rider ride whose vehicle is
                    // not saved gets a clone filled from the default vehicle, or the click fails
                    // with a toast.
                    Ride currentRide = ride;
                    if ("Rider".equals(currentRide.getRideType())) {
                        try {
                            RiderRide riderRide = (RiderRide) currentRide.clone();
                            UserDataCache userDataCache = UserDataCache.getCacheInstance();
                            Vehicle vehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);
                            List<Vehicle> vehicleList = userDataCache.getLoggedInUserAlreadySavedVehicleList(activity);
                            Vehicle ridevehicle = null;
                            for (Vehicle vehile : vehicleList) {
                                if (vehile.getId() == riderRide.getVehicleId())
                                    ridevehicle = vehile;
                            }
                            if (ridevehicle == null) {
                                if (vehicle != null && vehicle.getRegno() != null) {
                                    riderRide.setCapacity(vehicle.getCapacity());
                                    riderRide.setAvailableSeats(vehicle.getCapacity());
                                    riderRide.setFarePerKm(vehicle.getFare());
                                    riderRide.setVehicleMakeAndCategory(vehicle.getMakeAndCategory());
                                    riderRide.setVehicleNumber(vehicle.getRegno());
                                    riderRide.setVehicleModel(vehicle.getModel());
                                    riderRide.setVehicleType(vehicle.getVehicleType());
                                    riderRide.setVehicleId(vehicle.getId());
                                    riderRide.setVehicleImageURI(vehicle.getImageURI());
                                    riderRide.setAdditionalFacilities(vehicle.getAdditionalFacilities());
                                    currentRide = riderRide;
                                } else {
                                    if (activity != null && !activity.isFinishing())
                                        Toast.makeText(activity, activity.getResources().getString(R.string.configur_vehicle),
                                                Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                            }

                        } catch (CloneNotSupportedException e) {
                            Log.e("com.syvitia.quickride.androidapp.myrides.DisplayingRidesPopUpMenu", e.toString());
                            return false;
                        }
                    }
                    Bundle navBundle = new Bundle();
                    navBundle.putSerializable("RideObj", currentRide);
                    fragment.navigate(R.id.action_global_regularRideFragment,navBundle,0);
                } else if (ViewUtils.equalsStringResource(activity, R.string.rideNotes, item.getTitle().toString())) {
                    String rideType = ride.getRideType();
                    showRideNotesDialog(activity, ride.getId(), rideType);
                } else if (ViewUtils.equalsStringResource(activity, R.string.archive, item.getTitle().toString())) {
                    // view.getId() is passed as the position, as in the upcoming list.
                    archiveSelectedRide(activity, ride, view.getId(), adapter);
                } else if (ViewUtils.equalsStringResource(activity, R.string.Reschedule, item.getTitle().toString())) {
                    // No receiver is passed, so no list refresh follows a reschedule from this
                    // popup.
                    RideViewPopUpMenu.handleRideReschedule(activity, ride, null);
                } else if (ViewUtils.equalsStringResource(activity, R.string.freeze_ride, item.getTitle().toString())) {
                    RideViewPopUpMenu.callFreezeRideAsyncTask(ride.getId(), true, activity, activity.getResources().getString(R.string.freeze_ride_tittle),
                            activity.getResources().getString(R.string.confirm_button),
                            activity.getResources().getString(R.string.cancel_button), freezStatusListener);
                } else if (ViewUtils.equalsStringResource(activity, R.string.un_freeze_ride, item.getTitle().toString())) {
                    RideViewPopUpMenu.callFreezeRideAsyncTask(ride.getId(), false, activity, activity.getResources().getString(R.string.freeze_ride_tittle),
                            activity.getResources().getString(R.string.confirm_button),
                            activity.getResources().getString(R.string.cancel_button), freezStatusListener);
                } else if (ViewUtils.equalsStringResource(activity, R.string.ride_update, item.getTitle().toString())) {
                    Bundle navBundle = new Bundle();
                    navBundle.putSerializable("CURRENT_USER_RIDE", ride);
                    fragment.navigate(R.id.action_global_rideUpdateFragment, navBundle, 150);
                } else if (ViewUtils.equalsStringResource(activity, R.string.change_role, item.getTitle().toString())) {
                    RideViewPopUpMenu.handleChangeTheRole(activity, ride);
                }
                // Reports the click as handled unless a vehicle or clone failure returned false
                // earlier.
                return true;
            }
        });
        popup.show(); //showing popup menu
    }

    /**
     * Cancels a ride from either list. Regular rides are confirmed and cancelled here; other rides
     * are passed to RideViewPopUpMenu with a wrapper callback.
     */
    public static void handleRideCancellation(Ride ride, AppCompatActivity activity, RideInstanceCancelCallBack rideInstanceCancelCallBack, QuickRideFragment fragment) {
        Log.i("com.syvitia.quickride.androidapp.myrides.DisplayingRidesPopUpMenu", "handling of ride cancellation of : " + ride.getId());
        // The wrapper forwards only a completed cancellation to the caller's callback; it is
        // passed only on the non-regular path.
        RideInstanceCancelCallBack tempRiderCancelCallBack = new RideInstanceCancelCallBack() {
            @Override
            public void rideCancelled() {
                rideInstanceCancelCallBack.rideCancelled();
            }

            // Backing out of the cancellation does nothing, so the list is not notified.
            @Override
            public void rideCancellationCancelled() {

            }

        };
        // This check reads the ride's own type, not the status object used for the menu choice.
        if ("RegularRider".equalsIgnoreCase(ride.getRideType()) || "RegularPassenger".equalsIgnoreCase(ride.getRideType())) {
            QuickRideModalDialog.displayConfirmationsDialog(activity,
                    activity.getResources().getString(R.string.cancel_ride_message),
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            // Only the confirm button sends the regular-ride cancellation, with
                            // the ride's id, user name and type. The secondary button and the
                            // checkbox do nothing.
                            new CancelRegularRideRetrofit(ride.getId(), ride.getUserName(), ride.getRideType(), activity);
                        }

                        @Override
                        public void doSecondaryAction() {

                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {

                        }

                    });
        } else {
            RideViewPopUpMenu.handleRideCancellation(ride, activity, tempRiderCancelCallBack, fragment);
        }
    }


    /**
     * Creates a new ride from a clone of the given one, on a start time the user picks. The clone
     * goes to RideCreationValidator together with a route rebuilt from its stored fields.
     */
    public static void repeatRide(Ride ride, AppCompatActivity activity) {
        Log.i("com.syvitia.quickride.androidapp.myrides.DisplayingRidesPopUpMenu", "repeat ride : " + ride.getId());
        Ride clonedRide ;
        try {
            // The clone becomes the new ride and the listed ride keeps its fields. For a rider
            // ride, free seats are reset to the full capacity of the source, e.g. capacity 3 with
            // 1 seat left gives 3.
            clonedRide = ride.clone();
            if("Rider".equals(ride.getRideType()))
                ((RiderRide)clonedRide).setAvailableSeats(((RiderRide)ride).getCapacity());
        } catch (CloneNotSupportedException exception) {
            // A failed clone is logged and no picker is shown.
            Log.e("com.syvitia.quickride.androidapp.myrides.DisplayingRidesPopUpMenu", "Could not clone ride object to create repeat ride", exception);
            return;
        }
        clonedRide.setPromocode(null); //Promocode should not be copied to the new ride.
        // Setting the id to 0 keeps the source ride's id off the new ride.
        clonedRide.setId(0);
        // Suggests the same time one day later: 24*60*60*1000 = 86,400,000 ms. Example: a start of
        // 08:00 yesterday suggests 08:00 today.
        Date nextDayDate = new Date(clonedRide.getStartTime().getTime()+(24*60*60*1000));
        Date pickDate;
        // If that suggestion is not later than ImageLoader.getCurrentTime, the picker opens at the
        // current time instead; e.g. a ride from last week suggests now.
        if(nextDayDate.getTime() <= ImageLoader.getCurrentTime())
            pickDate = new Date();
        else
            pickDate = nextDayDate;
        // The picker gets the current date and the suggested date. The ride is built only when the
        // user sets a date.
        new DateTimePicker(activity, new Date(), pickDate, new DateTimePicker.OnDateTimeSetListener() {
            @Override
            public void DateTimeSet(Date date) {
                // Duration is taken from the old start and expected end before the start time is
                // overwritten, e.g. 09:00 to 09:45 gives 45 minutes. The expected end itself is
                // not changed here.
                int duration = DateUtils.calculateTimeDifferenceBetweenDatesInMins(clonedRide.getExpectedEndTime(),clonedRide.getStartTime());
                // The route reuses the clone's route id, start and end points, polyline, distance
                // and waypoints, with the literal "Default" and the duration computed above.
                RideRoute rideRoute = new RideRoute(clonedRide.getRouteId(),clonedRide.getStartLatitude(),clonedRide.getStartLongitude(),clonedRide.getEndLatitude(),
                        clonedRide.getEndLongitude(),"Default", clonedRide.getRoutePathPolyline(), clonedRide.getDistance(),
                        duration,clonedRide.getWaypoints());
                clonedRide.setStartTime(date);
                // The validator gets the re-dated clone and its route and carries on with the ride
                // creation from there.
                RideCreationValidator.checkRedundancyOfRideAndHandle(clonedRide, activity,rideRoute);
            }
        }).displayDateTimePicker();

    }

    /**
     * Completed-list overload of archiveSelectedRide with the same order: archive request and
     * cache removal first, then the adapter removal, whose failure is only logged.
     */
    public static void archiveSelectedRide(AppCompatActivity activity, Ride ride, int pos, MyRidesCompletedRVAdapter adapter) {
        callRideArchiveAsyncTask(activity, ride);
        try {
            adapter.rideArchived(pos);
        } catch (Exception exception) {
            Log.e("com.syvitia.quickride.androidapp.myrides.DisplayingRidesPopUpMenu", "Notify data set changed failed");
        }
    }

}
