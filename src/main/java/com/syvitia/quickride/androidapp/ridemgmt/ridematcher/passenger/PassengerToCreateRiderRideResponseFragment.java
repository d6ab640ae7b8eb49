/*
 * Handles the user's answer to a suggest-to-offer-ride notification. handleAction reads the
 * drafted rider ride and the passenger from the bundle. A "Join" action joins at once; any other
 * action opens the matched user detail screen under request code 345, and that screen's result
 * comes back through handleActionResult to joinPassenger. Joining reuses an existing matching
 * rider ride or creates one first, then invites the passenger; the invite callbacks report the
 * outcome and delete the originating notification. Both paths share riderRide, set in
 * handleAction, and a null value shows a ride-closed dialog instead.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedPassengersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideCreationRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils2;

public class PassengerToCreateRiderRideResponseFragment extends NotificationActionHandler {
    /**
     * Set from the bundle in handleAction and read by joinPassenger and showPassengerDetail, each
     * of which shows the ride-closed dialog when it is null.
     */
    public RiderRide riderRide;
    public final String tag = PassengerToCreateRiderRideResponseFragment.class.getName();

    public PassengerToCreateRiderRideResponseFragment(Bundle messageParams, QuickRideFragment quickRideFragment) {
        super(messageParams, quickRideFragment);
    }

    @Override
    public void handleAction()
    {
        super.handleAction();
        Log.d(tag,"Creating view after session is initialized");
        try {
            // A missing key yields null here, which the later null checks on riderRide turn into
            // the ride-closed dialog.
            riderRide = (RiderRide) messageParams.getSerializable("scheduleRide");
            String actionPerformed = messageParams.getString("ACTION_PERFORMED");
            MatchedPassenger passenger = (MatchedPassenger) messageParams.getSerializable("Passenger");
            // Putting the constant first keeps a null action from throwing; a null or any other
            // action falls through to the detail screen.
            if("Join".equalsIgnoreCase(actionPerformed)){
                joinPassenger(passenger);
            }else{
                showPassengerDetail(passenger);
            }
        } catch (Throwable e) {
            Log.e(tag, "On create of PassengerToCreateRiderRideResponseActivity failed", e);
        }
    }
    @Override
    public void handleActionResult(int requestCode, Bundle result) {
        super.handleActionResult(requestCode, result);
        // Only -1, Android's RESULT_OK, lets processing continue; a missing resultCode also
        // defaults to -1 and so continues, while any other code such as 0 returns early.
        int resultCode = result.getInt("resultCode",-1);
        if((resultCode != -1)){
            return;
        }
        // 345 is the request code used when opening the matched user detail screen
        if(requestCode == 345){
            // The detail screen hands the user back under the same "MATCHED USER" key that
            // showPassengerDetail used to send it.
            joinPassenger((MatchedUser) result.getSerializable("MATCHED USER"));
        }
    }

    /**
     * Takes a MatchedUser so that both the bundle passenger and the detail-screen result can be
     * passed; the one-item list is built because the invite call takes a list.
     */
    public final void joinPassenger(MatchedUser matchedPassenger){
        List<MatchedUser> matchedPassengerList = new ArrayList<>();
        matchedPassengerList.add(matchedPassenger);
        if(riderRide == null){
            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false, new UserRideClosedListener(), 0);
            return;
        }
        Ride rideToInvite;
        // Reusing an existing matching ride avoids creating a second rider ride; the cast below
        // assumes the match is a RiderRide.
        Ride existingRide = RideViewUtils.getExistingMatchingRide(riderRide);
        if (existingRide != null) {
            rideToInvite = existingRide;
            invitePassengers((RiderRide)rideToInvite, matchedPassengerList);
        } else {
            // Ride creation is asynchronous, so the invite runs only in the success callback, once
            // the new ride exists.
            new RiderRideCreationRetrofit(riderRide, null, activity, new RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver() {
                @Override
                public void newRideCreated(RiderRide createdRide) {
                    invitePassengers(createdRide, matchedPassengerList);
                }

                @Override
                public void rideCreatedFailed(Throwable exception) {

                }
            }, false, false, true,false);
        }
    }

    /**
     * Opens the detail screen for one passenger and silently ignores a null passenger; request
     * code 345 routes the screen's result back to handleActionResult.
     */
    public final void showPassengerDetail(MatchedPassenger passenger) {
        if(passenger == null) {
            return;
        }
        if(riderRide == null){
            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false, new PassengerRideClosedListener(), 0);
            return;
        }

        // The one-item list makes this passenger the screen's only active match.
        ArrayList<MatchedPassenger> matchedPassengers = new ArrayList<>();
        matchedPassengers.add(passenger);
        Bundle bundle = new Bundle();
        bundle.putSerializable("MATCHED USER", passenger);
        bundle.putSerializable("LIST_OF_ACTIVE_MATCHED_USERS", matchedPassengers);
        bundle.putSerializable("CURRENT_USER_RIDE", riderRide);
        fragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment,bundle, 345);
        if(!passenger.getShownAlready()){
            passenger.setShownAlready(true);
        }
    }

    /**
     * Sends the invite for the given ride. On success, the first invited user's name is used, with
     * the "and others" text added when more than one succeeded; for example, two successes give
     * the first name followed by that text.
     */
    public final void invitePassengers(RiderRide rideToInvite, List<MatchedUser> inviteTargetPassengers) {
        new InviteSelectedPassengersRetrofit(rideToInvite, inviteTargetPassengers,
                true, 0, null, activity, new InviteSelectedPassengersRetrofit.OnPassengerInviteCallBack() {
            @Override
            public void inviteCompletedPassengers(List<MatchedUser> invitedSuccessUserList) {
                // An empty success list gives an empty name instead of an index error, and
                // concatenating with "" turns a null name into the text null.
                String shortName = invitedSuccessUserList.isEmpty() ? "" : "" + invitedSuccessUserList.get(0).getName();
                int invitedUsers = invitedSuccessUserList.size();
                // The toast is skipped when the activity is gone or finishing, but the
                // notification below is still deleted.
                if(activity != null && !activity.isFinishing()) {
                   if(invitedUsers > 1){
                       shortName = CommonUtils2.newBuilder(shortName).append(activity.getResources().getString(R.string.and_others)).toString();
                   }
                   final String message = String.format(activity.getResources().getString(R.string.ride_request_sent), shortName);
                   Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
                // Both callbacks delete the notification by notificationId, so it is removed
                // whether the invite succeeds or fails.
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            }
            @Override
            public void inviteFailedPassengers(List<Throwable> failedPassengers) {
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
                // Only the first failure is passed on for handling, and the rest of the list is
                // ignored.
                Throwable failedException = failedPassengers.get(0);
                RideManagementUtils.handlePassengerInviteFailedException(failedException, rideToInvite, activity, true);
            }
        });
    }

}
