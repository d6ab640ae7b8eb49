/*
 * Handles the user's response to a join-this-rider notification, either joining the rider at once
 * or opening the rider's detail screen first. handleAction reads the ride id, notification id,
 * prepared PassengerRide and MatchedRider from the message bundle. "Join" goes to
 * handleJoinRequest and anything else to openMatchedUserDetail. That detail screen reports back
 * through handleActionResult with request code 345, which re-enters handleJoinRequest. A join may
 * first ask a helmet question for bike riders, then reuses an existing matching ride or creates
 * the passenger ride, and finally sends the invite.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;

import java.util.ArrayList;
import java.util.List;

import unnamed.RiderInviteCallback;

public class RiderToCreatePassengerRideResponseFragment extends NotificationActionHandler {

    public final String logTag = RiderToCreatePassengerRideResponseFragment.class.getName();
    public long riderRideId;
    /**
     * Ride prepared by the notification handler; when null, both the join and detail paths show
     * the ride-closed dialog instead.
     */
    public PassengerRide passengerRide;
    /**
     * Set only from the detail screen's result and passed to the invite call; it stays false for a
     * direct Join.
     */
    public boolean preferredRole = false;

    public RiderToCreatePassengerRideResponseFragment(Bundle bundle, QuickRideFragment quickRideFragment) {
        super(bundle, quickRideFragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        Log.d(logTag,"handleAction() with "+messageParams);
        try {
            String action = messageParams.getString("ACTION_PERFORMED");
            // Ids arrive as strings, so a missing or non-numeric value throws here and the catch
            // only logs, with no action taken.
            riderRideId = Long.valueOf(messageParams.getString("riderRideId"));
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            passengerRide = (PassengerRide) messageParams.getSerializable("scheduleRide");
            MatchedRider rider = (MatchedRider) messageParams.getSerializable("Rider");
            // Comparison ignores case, so "join" also joins; any other action, including null,
            // opens the detail view.
            if ("Join".equalsIgnoreCase(action)) {
                handleJoinRequest(rider);
            } else {
                openMatchedUserDetail(rider);
            }
        } catch (Throwable t) {
            Log.e(logTag, "handleAction() failed", t);
        }
    }

    @Override
    public void handleActionResult(int requestCode, Bundle bundle) {
        super.handleActionResult(requestCode, bundle);
        // The default -1 equals Activity.RESULT_OK, so a bundle without resultCode goes on as a
        // success.
        int resultCode = bundle.getInt("resultCode", -1);
        if(resultCode != Activity.RESULT_OK) {
            return;
        }
        // 345 is the request code passed by openMatchedUserDetail, so only that detail screen's
        // result leads to a join.
        if (requestCode == 345) {
            MatchedUser matchedUser = (MatchedUser) bundle.getSerializable("MATCHED USER");
            preferredRole = bundle.getBoolean("PREFERRED_ROLE",false);
            handleJoinRequest(matchedUser);
        }
    }

    public final void handleJoinRequest(MatchedUser matchedUser) {
        // Without a prepared ride there is nothing to join with, so the user only sees the
        // ride-closed notice.
        if(passengerRide == null){
            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false,
                    new RideClosedDismissListener(), 0);
            return;
        }
        List<MatchedUser> users = new ArrayList<>();
        users.add(matchedUser);
        // Only bike riders who have a helmet trigger the prompt. The primary button invites with
        // helmetOptOut false and the secondary with true.
        if(matchedUser instanceof MatchedRider && "Bike".equalsIgnoreCase(((MatchedRider) matchedUser).getVehicleType())
                && ((MatchedRider) matchedUser).getRiderHasHelmet()) {
            QuickRideModalDialog.displayNextStepAlertDialog(activity,activity.getResources().getString(R.string.helmet_tittle),null,null,activity.getResources().getString(R.string.helmet_positive_action),activity.getResources().getString(R.string.helmet_negative_action), new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
                    ensureRideAndInviteRiders(users,false);
                }

                @Override
                public void doSecondaryAction() {
                    ensureRideAndInviteRiders(users,true);
                }

                @Override
                public void handleCheckBox(boolean isChecked) {

                }
            }, true, false);
            // Returning here leaves the invite to the dialog buttons, so it is not also sent
            // below.
            return;
        }
        ensureRideAndInviteRiders(users, false);
    }

    public final void ensureRideAndInviteRiders( List<MatchedUser> users, boolean helmetOptOut) {
        // If a ride already matches the prepared one, it is used as is. Otherwise the ride is
        // created first, and the invite goes out only from the success callback.
        Ride existingRide = RideViewUtils.getExistingMatchingRide(passengerRide);
        if (existingRide != null) {
            inviteRiders((PassengerRide) existingRide, users, helmetOptOut);
        } else {
            new PassengerRideCreationRetrofit(passengerRide, null, activity, new PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver() {
                @Override
                public void newRideCreated(PassengerRide passengerRide) {
                    inviteRiders(passengerRide, users, helmetOptOut);
                }

                // A failed creation sends no invite and shows nothing from this class.
                @Override
                public void createRideFailed(Throwable t) {
                }
            }, true, false, true, false, null);
        }
    }

    public final void openMatchedUserDetail(MatchedRider matchedRider) {
        // A null rider does nothing at all, not even the ride-closed dialog.
        if (null != matchedRider) {
            List<MatchedUser> matchedUsers = new ArrayList<>();
            matchedUsers.add(matchedRider);
            if(passengerRide == null) {
                QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false,
                        new RideClosedAcknowledgeListener(), 0);
            }else{
                Bundle bundle = new Bundle();
                bundle.putSerializable("MATCHED USER", matchedRider);
                bundle.putSerializable("LIST_OF_ACTIVE_MATCHED_USERS", (ArrayList<MatchedUser>)matchedUsers);
                bundle.putSerializable("CURRENT_USER_RIDE", passengerRide);
                // Request code 345 routes the detail screen's result back to handleActionResult.
                fragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment, bundle, 345);
            }
        }
    }

    public final void inviteRiders(PassengerRide passengerRide, List<MatchedUser> matchedRiders, boolean helmetOptOut) {
        // The parameter shadows the field, so the seat count comes from the ride actually used,
        // which may be the existing ride rather than the prepared one.
        new PassengerInviteRidersRetrofit(matchedRiders,passengerRide,passengerRide.getNoOfSeats(),preferredRole,true,0,null,
                null,activity, helmetOptOut,true, new RiderInviteCallback(this));
    }

    // Static accessors used by the listener classes
    public static AppCompatActivity getActivityOf(RiderToCreatePassengerRideResponseFragment fragment) {
        return fragment.activity;
    }

    public static int getNotificationIdOf(RiderToCreatePassengerRideResponseFragment fragment) {
        return fragment.notificationId;
    }
}
