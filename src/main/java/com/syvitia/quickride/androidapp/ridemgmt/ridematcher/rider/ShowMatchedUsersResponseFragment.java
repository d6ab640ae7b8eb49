/*
 * Responds to a show-matched-users notification by opening the invite screen for the passenger
 * ride named in the message. handleAction parses the ride id stored under "id" and looks the ride
 * up in the active rides cache. When the ride is gone, it shows the ride-closed dialog with a
 * DeleteNotificationListener. Otherwise it navigates with the ride and the FromRideCreation flag.
 * The static accessors expose the activity and notification id to other classes.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.PassengerRide;

import unnamed.DeleteNotificationListener;

public class ShowMatchedUsersResponseFragment extends NotificationActionHandler {

    public final String logTag = ShowMatchedUsersResponseFragment.class.getName();

    public ShowMatchedUsersResponseFragment(Bundle bundle, QuickRideFragment quickRideFragment) {
        super(bundle, quickRideFragment);
    }

    @Override
    public void handleAction() {
        Log.d(logTag, "handleAction() with " + notificationId + ", " + messageParams);
        super.handleAction();
        try {
            long rideId = Long.parseLong(messageParams.getString("id"));
            Log.d(logTag, "navigateToInvite() called");
            MyActiveRidesCache cacheInstance = MyActiveRidesCache.getRidesCacheInstance();
            // A missing cache is treated the same as a missing ride.
            PassengerRide ride = cacheInstance == null ? null : cacheInstance.getPassengerRide(rideId);
            if(ride == null){
                QuickRideModalDialog.displayInfoDialog(activity,activity.getString(R.string.ride_closed),false,new DeleteNotificationListener(this),0);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("scheduleRide", ride);
            // Defaults to false when the message has no FromRideCreation entry.
            bundle.putBoolean("FromRideCreation",messageParams.getBoolean("FromRideCreation",false));
            fragment.navigate(R.id.action_global_inviteUsersAndGroupsFragment, bundle, 0);
            // Resets the flag in the host fragment's own arguments after it has been forwarded. If
            // the fragment has no arguments, this throws, and the catch logs it.
            fragment.getArguments().putBoolean("FromRideCreation", false);
        } catch (Throwable t) {
            Log.e(logTag, "handleAction() failed", t);
        }
    }

    public static androidx.appcompat.app.AppCompatActivity activityOf(ShowMatchedUsersResponseFragment fragment) {
        return fragment.activity;
    }

    public static int notificationIdOf(ShowMatchedUsersResponseFragment fragment) {
        return fragment.notificationId;
    }
}
