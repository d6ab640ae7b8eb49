/*
 * Carries out a popup-menu action chosen on a regular (recurring) ride: delete, edit, resume or
 * suspend. The action is matched against localized resource strings, so it is the visible menu
 * label. Delete asks for confirmation and then starts a cancellation request. Edit opens the
 * regular-ride screen with the ride in a bundle. Resume and suspend send a status update through a
 * rider or passenger request, chosen by ride type. When an update completes, its callback reads
 * the fresh ride from the active-rides cache and passes it to a receiver. The receiver built here
 * reloads the active rides in My Rides.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideCreationModalDialog;
import com.syvitia.quickride.androidapp.regularride.UpdateRegularPassengerRideStatusRetrofit;
import com.syvitia.quickride.androidapp.regularride.cancellation.CancelRegularRideRetrofit;
import com.syvitia.quickride.androidapp.regularride.UpdateRegularRiderRideStatusRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;

import unnamed.ViewUtils;

public class DisplayRegularRidesPopUpMenu {

    /**
     * A null ride does nothing, and so does an action that matches none of the four labels.
     */
    public static void doDeleteAndSuspendRide(final QuickRideFragment qkFragment, String action, final Ride ride) {
        if(ride==null){
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) qkFragment.getActivity();
        // My Rides shows the status the answer brought.
        RegularRideCreationModalDialog.OnRegularRideUpdatedReceiver reload = updated -> {
            if (qkFragment instanceof MyRidesFragment && qkFragment.isAdded()) ((MyRidesFragment) qkFragment).myRideDataViewModel.loadActiveRides();
        };
        if (ViewUtils.matchesString(activity, R.string.delete_string, action)) {
            Log.i("com.syvitia.quickride.androidapp.myrides.DisplayRegularRidesPopUpMenu", "handling of ride cancellation of : " + ride.getId());
            String title = activity.getResources().getString(R.string.delete_ride_message);
            QuickRideModalDialog.displayConfirmationsDialog(activity, title, new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
                    // Building the request object starts the cancellation. Choosing the secondary
                    // action sends nothing.
                    new CancelRegularRideRetrofit(ride.getId(), ride.getUserName(), ride.getRideType(), activity);
                }

                @Override
                public void doSecondaryAction() {
                }

                @Override
                public void handleCheckBox(boolean isChecked) {
                }
            });
        } else if (ViewUtils.matchesString(activity, R.string.edit, action)) {
            Bundle regularRideBundle = new Bundle();
            regularRideBundle.putSerializable("RideObj", ride);
            qkFragment.navigate(R.id.action_global_regularRideFragment, regularRideBundle, 0);
        } else if (ViewUtils.matchesString(activity, R.string.resume_string, action)) {
            // The flag is set before the request is sent, and regardless of its result. Suspend
            // does the same.
            MyRidesBaseFragment.moveToRegularRides = true;
            // The ride type is compared to "RegularRider" ignoring case. Any other type takes the
            // passenger path.
            if ("RegularRider".equalsIgnoreCase(ride.getRideType())) {
                updateRegularRiderRidStatus(ride, activity, "Scheduled", reload);
            } else {
                RegularPassengerRide regularPassengerRide = new RegularPassengerRide();
                // "RegularRider" has already been handled above, so only a "RegularPassenger" type
                // (any case) reaches the resume call here. Other types send nothing.
                if (rideTypeCheck(ride.getRideType())) {
                    try {
                        // If the object is not a RegularPassengerRide, the cast throws and the
                        // catch below ends the action without a request.
                        regularPassengerRide = (RegularPassengerRide) ride; // check for class cast exception
                        // A non-zero regular rider ride id resumes the ride as "Scheduled". An id
                        // of 0 resumes it as "Requested".
                        if (regularPassengerRide.getRegularRiderRideId() != 0L) {
                            updateRegularPassengerRideStatus(ride, activity, "Scheduled", reload);
                        } else {
                            updateRegularPassengerRideStatus(ride, activity, "Requested", reload);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } else if (ViewUtils.matchesString(activity, R.string.suspend_string, action)) {
            MyRidesBaseFragment.moveToRegularRides = true;
            if ("RegularRider".equalsIgnoreCase(ride.getRideType())) {
                updateRegularRiderRidStatus(ride, activity, "Suspended", reload);
            } else {
                // Suspend does not look at the rider ride id, and it has no type check, so every
                // non-rider ride is sent "Suspended".
                updateRegularPassengerRideStatus(ride, activity, "Suspended", reload);
            }
        }
    }

    /**
     * Returns true for either regular ride type, ignoring case, and false for null or any other
     * value.
     */
    private static boolean rideTypeCheck(String rideType) {
        return ("RegularPassenger".equalsIgnoreCase(rideType) ||
                "RegularRider".equalsIgnoreCase(rideType));
    }

    /**
     * Constructing the request sends it. When it completes, the ride is read again by id from the
     * active-rides cache, so the receiver gets the cache's copy rather than the argument. A null
     * receiver skips that lookup.
     */
    public static void updateRegularPassengerRideStatus(Ride ride, AppCompatActivity activity, String status, final RegularRideCreationModalDialog.OnRegularRideUpdatedReceiver receiver) {
        new UpdateRegularPassengerRideStatusRetrofit(
                ride, activity, status, () -> {
            if(receiver != null){
                RegularPassengerRide rPassengerRide = MyActiveRidesCache.getRidesCacheInstance().getRegularPassengerRide(ride.getId());
                receiver.regularRideResumed(rPassengerRide);
            }
        });
    }

    /**
     * The same as the passenger version, except that the ride is read back from the cache as a
     * RegularRiderRide.
     */
    public static void updateRegularRiderRidStatus(Ride ride, AppCompatActivity activity, String status, final RegularRideCreationModalDialog.OnRegularRideUpdatedReceiver receiver) {
        new UpdateRegularRiderRideStatusRetrofit(
                ride, activity, status, () -> {
            if(receiver != null){
                RegularRiderRide rPassengerRide = MyActiveRidesCache.getRidesCacheInstance().getRegularRiderRide(ride.getId());
                receiver.regularRideResumed(rPassengerRide);
            }
        });
    }

}
