/*
 * Handles the user's response to a delayed-ride alert. handleAction reads the matched rider, the
 * current ride id and the notification id from the bundle. "Switch" invites that rider to the
 * current active ride, while "View" or any other action opens the rider's detail view. Both paths
 * first require the current ride to still be in the active-rides cache; if it is gone, a
 * ride-closed dialog is shown and the notification is deleted. Every completed or failed invite
 * also deletes the notification.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PassengerRideDelayedAlertNotificationResponseFragment extends NotificationActionHandler {

    public static final String MATCHED_RIDER = "MATCHED_RIDER";
    public static final String CURRENT_RIDE_ID = "CURRENT_RIDE_ID";
    /**
     * Set by handleAction. handleSwitchAction relies on it being non-null, which handleAction
     * checks before dispatching.
     */
    public MatchedRider matchedRider;
    /**
     * The id of the user's current passenger ride, which both handlers look up in the active-rides
     * cache.
     */
    public long currentRideId;
    public final String logTag = PassengerRideDelayedAlertNotificationResponseFragment.class.getName();

    public PassengerRideDelayedAlertNotificationResponseFragment(Bundle messageParams, QuickRideFragment activity){
        super(messageParams, activity);
    }

    /**
     * Requires that handleAction has already set currentRideId, notificationId and matchedRider.
     */
    public final void handleViewAction(){
        PassengerRide currentRide =  MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(currentRideId);
        if(currentRide == null) {
            QuickRideModalDialog.displayInfoDialog(activity, activity.getString(R.string.ride_closed), false, new RideClosedViewListener(), 0);
            NotificationStore.getInstance(activity).deleteNotification(notificationId);
            return;
        }
        List<MatchedUser> activeRiders = new ArrayList<>();
        activeRiders.add(matchedRider);
        if(matchedRider != null) {
            // The detail view receives a one-element list holding this rider, the current ride,
            // the original action and id, and PREFERRED_ROLE set to true.
            Bundle arguments = new Bundle();
            arguments.putString("ACTION_PERFORMED", messageParams.getString("ACTION_PERFORMED"));
            arguments.putString("Id", String.valueOf(notificationId));
            arguments.putSerializable("MATCHED USER", matchedRider);
            arguments.putSerializable("LIST_OF_ACTIVE_MATCHED_USERS",(Serializable) activeRiders);
            arguments.putSerializable("CURRENT_USER_RIDE", (Serializable) currentRide);
            arguments.putBoolean("PREFERRED_ROLE",true);
            fragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment, arguments,0);
        }
    }

    /**
     * Sends an invite for the given riders to the current ride, using its seat count. On success a
     * toast names the first rider, and on either success or failure the notification is deleted.
     */
    public final void inviteRiders(PassengerRide currentRide,List<MatchedUser> activeRiders,boolean lookForMatchingRideBike){

        new PassengerInviteRidersRetrofit(activeRiders, currentRide,
                currentRide.getNoOfSeats(),true,true,0,null,
                null,activity, lookForMatchingRideBike,
                true, new PassengerInviteRidersRetrofit.OnRiderInviteCallBack() {
            @Override
            public void riderInviteComplete(List<MatchedUser> activeRiders) {
                MatchedUser selectedUser = activeRiders.get(0);
                // The toast is skipped when the activity is missing or finishing, but the deletion
                // still runs.
                if(activity != null && !activity.isFinishing()) {
                    String message = String.format(activity.getResources().getString(R.string.ride_request_sent),  selectedUser.getName());
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }

                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            }
            @Override
            public void riderInviteFailed( List<Throwable> throwableList) {
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            }
        });
    }

    public final void handleSwitchAction(){
        PassengerRide passengerRide =  MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(currentRideId);
        if(passengerRide == null) {
            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false,new RideClosedSwitchListener(), 0);
            NotificationStore.getInstance(activity).deleteNotification(notificationId);
            return;
        }
        List<MatchedUser> activeRiders = new ArrayList<>();
        activeRiders.add(matchedRider);
        // A bike rider who has a helmet triggers a helmet prompt first: the primary choice invites
        // with lookForMatchingRideBike false, and the secondary choice with true. Other vehicles
        // are invited directly with false.
        if("Bike".equalsIgnoreCase((matchedRider.getVehicleType())) && matchedRider.getRiderHasHelmet()){
            AppCompatActivity appCompatActivity = this.activity;
            QuickRideModalDialog.displayNextStepAlertDialog(appCompatActivity, appCompatActivity.getResources().getString(R.string.helmet_tittle), null,
                    null, this.activity.getResources().getString(R.string.helmet_positive_action), this.activity.getResources().getString(R.string.helmet_negative_action),
                    new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
                    inviteRiders(passengerRide,activeRiders,false);
                }


                @Override
                public void doSecondaryAction() {
                   inviteRiders(passengerRide,activeRiders,true);
                }

                @Override
                public void  handleCheckBox(boolean isVerified){
                }
            }, true, true);

        }else{
            inviteRiders(passengerRide,activeRiders,false);
        }
    }

    @Override
    public void handleAction() {
        super.handleAction();
        try {
            // A missing CURRENT_RIDE_ID or Id throws during parsing and is only logged, so no
            // action runs and nothing is deleted.
            String action = messageParams.getString("ACTION_PERFORMED");
            matchedRider = (MatchedRider) messageParams.getSerializable(MATCHED_RIDER);
            currentRideId = Long.parseLong(messageParams.getString(CURRENT_RIDE_ID));
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            // A missing rider deletes the notification and shows a toast, and no action below
            // runs.
            if(matchedRider == null) {
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
                if(activity != null && !activity.isFinishing())
                    Toast.makeText(activity, "Unable to act on invite", Toast.LENGTH_SHORT).show();
                return;
            }
            // "View" and any unrecognized or missing action both open the detail view.
            if("Switch".equalsIgnoreCase(action)){
                handleSwitchAction();
            }else if("View".equalsIgnoreCase(action)){
                handleViewAction();
            }else{
                handleViewAction();
            }
        } catch (Throwable t){
            Log.e(logTag, "handleAction() failed ", t);
        }
    }
}
