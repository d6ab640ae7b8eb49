/*
 * Carries out the user's choice on a relay-ride cancellation notification. handleAction reads the
 * notification id and, by Type, either the parent ride id or both leg ids from messageParams, then
 * by ACTION_PERFORMED cancels the parent ride, starts cancelling the legs, or opens My Rides. Leg
 * cancellation runs in two stages: cancellationStage says which leg is in the cancel flow, and
 * rideCancelled, called back through RideInstanceCancelCallBack, moves from leg one to leg two.
 * The notification is deleted once nothing is left to cancel. The parameter keys are the constants
 * of RelayRideCancellationHandler, which builds this bundle.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.Ride;

import java.util.Objects;

public class RelayRideCancellationActionHandler extends NotificationActionHandler implements RideInstanceCancelCallBack {
    public int notificationId;
    /**
     * Ride ids stay 0 when absent from the bundle; a parent id above 0 marks a parent-ride
     * cancellation in rideCancelled.
     */
    public long parentRideId = 0;
    public long relayLegOneRideId =0;
    public long relayLegTwoRideId =0;
    /**
     * 1 while leg one is being cancelled, 2 once leg two is.
     */
    public int cancellationStage = 1;

    public final String logTag = RelayRideCancellationActionHandler.class.getName();
    public RelayRideCancellationActionHandler(Bundle messageParams, QuickRideFragment promptFragment) {
        super(messageParams, promptFragment);
    }
    @Override
    public void handleAction() {
        super.handleAction();
        Log.d(logTag, "Creating view after session is initialized");
        try {
            if(messageParams == null) {
                return;
            }
            String idStr = messageParams.getString("Id");
            // A missing or non-numeric Id throws, and the catch below only logs it, so no action
            // is taken.
            Objects.requireNonNull(idStr);
            notificationId = Integer.parseInt(idStr);
            String type = messageParams.getString("Type");
            // The parent id is read only for the parent-ride type, and the leg ids only for the
            // legs type.
            if("NOT_TYPE_CANCEL_PARENT_RELAY_RIDE".equalsIgnoreCase(type) && messageParams.getString(RelayRideCancellationHandler.FLD_PARENT_ID) != null){
                String rideIdstr = messageParams.getString(RelayRideCancellationHandler.FLD_PARENT_ID);
                Objects.requireNonNull(rideIdstr);
                this.parentRideId = Long.parseLong(rideIdstr);
            }
            if("NOT_TYPE_CANCEL_RELAY_RIDE_LEGS".equalsIgnoreCase(type)){
                if(messageParams.getString(RelayRideCancellationHandler.FLD_RELAY_LEG_ONE_ID) != null) {
                    String rideIdLeg1str = messageParams.getString(RelayRideCancellationHandler.FLD_RELAY_LEG_ONE_ID);
                    Objects.requireNonNull(rideIdLeg1str);
                    this.relayLegOneRideId = Long.parseLong(rideIdLeg1str);
                }
                if(messageParams.getString(RelayRideCancellationHandler.FLD_RELAY_LEG_TWO_ID)!= null){
                    String rideIdLeg2str = messageParams.getString(RelayRideCancellationHandler.FLD_RELAY_LEG_TWO_ID);
                    Objects.requireNonNull(rideIdLeg2str);
                    this.relayLegTwoRideId= Long.parseLong(rideIdLeg2str);
                }
            }
            if("Cancel Relay Rides".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))){
                // Leg one is tried first; if it is no longer a current passenger ride, the stage
                // jumps to 2 and leg two is tried.
                Ride ride = RideViewUtils.getCurrentRide(String.valueOf(relayLegOneRideId), "Passenger");
                if(ride == null) {
                    cancellationStage = 2;
                    ride = RideViewUtils.getCurrentRide(String.valueOf(relayLegTwoRideId), "Passenger");
                    if(ride == null){
                        // Neither leg is current, so there is nothing to cancel and the
                        // notification is removed.
                        NotificationStore.getInstance(QuickRideApplication.getInstance()).deleteNotification(notificationId);
                        return;
                    }
                }
                // Starts the cancel flow with this object as callback; the outcome arrives in
                // rideCancellationCancelled or rideCancelled.
                RideViewPopUpMenu.handleRideCancellation(ride, activity,this,fragment);
            }else if("Cancel Ride".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))){
                Ride ride = RideViewUtils.getCurrentRide(String.valueOf(parentRideId), "Passenger");
                if(ride == null) {
                    NotificationStore.getInstance(QuickRideApplication.getInstance()).deleteNotification(notificationId);
                    return;
                }
                RideViewPopUpMenu.handleRideCancellation(ride, activity,this,fragment);
            }else{
                Log.i(logTag, "Navigate to my rides from  RelayRideCancellationActionHandler " );
                // Any other action, such as the neutral "View My Rides", opens My Rides.
                fragment.navigate(R.id.action_global_myRidesFragment, new Bundle(), 0);
            }
        }catch (Throwable t){
            Log.e(logTag, "On create of RelayRideCancellationActionHandler failed",t);
        }
    }

    @Override
    public void rideCancellationCancelled() {
        Log.i(logTag, "Navigate to my rides from  RelayRideCancellationActionHandler " );
        // The user backed out of cancelling; the notification is kept and My Rides is opened.
        fragment.navigate(R.id.action_global_myRidesFragment, new Bundle(), 0);
    }

    @Override
    public void rideCancelled() {
        // A parent id means one ride was cancelled, so one success finishes the work.
        if(parentRideId > 0){
            NotificationStore.getInstance(QuickRideApplication.getInstance()).deleteNotification(notificationId);
        }else{
            // Stage 2 means leg two was just cancelled, or leg one was already gone when the flow
            // started.
            if(cancellationStage == 2){
                NotificationStore.getInstance(QuickRideApplication.getInstance()).deleteNotification(notificationId);
            }else {
                // first leg done, continue with the second leg
                cancellationStage = 2;
                // If leg two is no longer current, the notification is removed instead of
                // prompting again.
                Ride ride = RideViewUtils.getCurrentRide(String.valueOf(relayLegTwoRideId), "Passenger");
                if (ride == null) {
                    NotificationStore.getInstance(QuickRideApplication.getInstance()).deleteNotification(notificationId);
                    return;
                }
                RideViewPopUpMenu.handleRideCancellation(ride, activity, this, fragment);
            }
        }
    }
}
