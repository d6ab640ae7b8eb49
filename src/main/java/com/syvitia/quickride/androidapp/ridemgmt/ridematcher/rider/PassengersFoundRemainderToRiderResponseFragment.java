/*
 * Responds when the rider opens the passengers-found notification. handleAction opens the
 * matched-user detail screen for the passenger in the notification bundle, using request code 345.
 * On an OK result for 345, handleActionResult sends that user an invitation through
 * InviteSelectedPassengersRetrofit. Both steps look the rider ride up again in the active-rides
 * cache; when it is gone, they show the ride-closed dialog and delete the notification instead.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedPassengersRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.ArrayList;

import unnamed.InvitationResultCallback;
import unnamed.NoOpInfoDialogActionListener;

public class PassengersFoundRemainderToRiderResponseFragment extends NotificationActionHandler {

    public final String logTag = PassengersFoundRemainderToRiderResponseFragment.class.getName();

    public PassengersFoundRemainderToRiderResponseFragment(Bundle actionBundle, QuickRideFragment quickRideFragment) {
        super(actionBundle, quickRideFragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        Log.d(logTag, "handleAction() with " + messageParams);

        // Any failure while opening the details, such as a non-numeric id, is logged and not
        // rethrown.
        try {
            showMatchedPassengerDetails();
        } catch (Throwable t) {
            Log.e(logTag, "handleAction() failed", t);
        }
    }

    @Override
    public void handleActionResult(int requestCode, Bundle bundle) {
        super.handleActionResult(requestCode, bundle);

        // A bundle without resultCode counts as RESULT_OK.
        int resultCode = bundle.getInt("resultCode", Activity.RESULT_OK);

        if (resultCode == Activity.RESULT_OK) {

            // 345 must equal the request code passed to navigate in showMatchedPassengerDetails.
            if (requestCode == 345) {
                MatchedUser matchedUser = (MatchedUser) bundle.getSerializable("MATCHED USER");
                try {
                    final ArrayList<MatchedUser> matchedUsers = new ArrayList<>();
                    matchedUsers.add(matchedUser);
                    // This is the messageParams field, not the local bundle built in
                    // showMatchedPassengerDetails, so it still holds the ride id string stored
                    // under id.
                    long rideId = Long.parseLong(messageParams.getString("id"));
                    MyActiveRidesCache myRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                    final RiderRide riderRide = myRidesCache.getRiderRide(rideId);

                    // The ride may have ended while the detail screen was open, so its absence is
                    // checked again before inviting.
                    if (riderRide == null) {
                        AppCompatActivity activity = this.activity;
                        QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().
                                getString(R.string.ride_closed), false, new NoOpInfoDialogActionListener(), 0);
                        NotificationStore.getInstance(this.activity).deleteNotification(notificationId);
                        return;
                    }


                    // InvitationResultCallback receives this handler and the ride so it can handle
                    // the invitation's outcome.
                    InviteSelectedPassengersRetrofit selectedPassengersRetrofit = new InviteSelectedPassengersRetrofit (
                            riderRide, matchedUsers, true,
                            0, null,
                            activity, new InvitationResultCallback(this, riderRide));

                } catch (Throwable t) {
                    Log.e(logTag, "invitePassengerToJoinRide", t);
                    // The failure toast is shown only while the activity is alive.
                    if (activity != null && !activity.isFinishing())
                        Toast.makeText(activity, "Sending invitation failed", Toast.LENGTH_SHORT).show();
                }


                return;

            }
        }
    }

    public final void showMatchedPassengerDetails() {
        // Null when the notification bundle carried no passenger, which is handled like a closed
        // ride.
        MatchedUser matchedUser = (MatchedPassenger) messageParams.getSerializable("Passenger");
        if (matchedUser == null) {
            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed),
                    false, new NullPassengerDialogAction(), 0);
            NotificationStore.getInstance(activity).deleteNotification(notificationId);
            return;
        }

        MyActiveRidesCache myRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        long rideId = Long.parseLong(messageParams.getString("id"));
        RiderRide riderRide = myRidesCache.getRiderRide(rideId);
        if (riderRide == null) {
            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed),
                    false, new NullRideDialogAction(), 0);
            NotificationStore.getInstance(activity).deleteNotification(notificationId);
            return;
        }
        ArrayList<MatchedUser> matchedUsers = new ArrayList<>();
        matchedUsers.add(matchedUser);
        // This local bundle shadows the messageParams field and carries only the detail screen's
        // inputs. The field keeps the notification's values for handleActionResult.
        Bundle messageParams = new Bundle();
        messageParams.putSerializable("MATCHED USER", matchedUser);
        messageParams.putSerializable("LIST_OF_ACTIVE_MATCHED_USERS", matchedUsers);
        messageParams.putSerializable("CURRENT_USER_RIDE", riderRide);
        fragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment, messageParams, 345);
        // The shown flag is set after navigation and only changes from false to true.
        if (!matchedUser.getShownAlready()) {
            matchedUser.setShownAlready(true);
        }

    }
}
