/*
 * Carries out the rider's response to a start-ride notification. "Start" shows a progress dialog
 * that the back button cannot remove and asks RideViewUtils to start the ride; the result comes
 * back to this object through onParticipantActionComplete or onParticipantActionFailed.
 * "Reschedule" forwards the action to the ride view, and "Cancel" runs the cancellation flow for
 * the cached ride. Any other response opens the ride view. The progress dialog field is shared
 * between startRide and the result callbacks, which dismiss it only while the activity is not
 * finishing.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.rideview.ParticipantActionCompleteListener;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Ride;

import unnamed.MiscHelpers;

public class RiderToStartRideResponseFragment extends NotificationActionHandler implements ParticipantActionCompleteListener, RideInstanceCancelCallBack {

    public final String className = RiderToStartRideResponseFragment.class.getName();
    /**
     * Created in startRide and null until then, which is why both callbacks check it before
     * dismissing.
     */
    public ProgressDialog progressDialog;

    public RiderToStartRideResponseFragment(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    public final void navigateToRideView(long rideId){
        Log.i(className,"navigateToRideView from  RiderToStartRideResponseActivity ");
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(rideId));
        fragment.navigate(R.id.action_global_rideViewFragment,bundle,0);
    }

    /**
     * Unlike navigateToRideView, this bundle also carries the action name, the stored notification
     * key "Id" and a fixed rideType "Rider" for the ride view to act on.
     */
    public final void navigateWithAction(Bundle messageParams) {
        Log.i(className, "performing on selection of positive action in RideInstanceCreationResponseActivity ");
        Bundle bundle = new Bundle();
        bundle.putString("id", messageParams.getString("id"));
        bundle.putString("rideType", "Rider");
        bundle.putString("ACTION_PERFORMED", messageParams.getString("ACTION_PERFORMED"));
        bundle.putString("Id", messageParams.getString("Id"));
        fragment.navigate(R.id.action_global_rideViewFragment, bundle, 0);
    }

    @Override
    public void handleAction(){
        super.handleAction();
        try{
            // Parsed first, so a non-numeric id aborts every action and is only logged.
            long rideId = Long.parseLong(messageParams.getString("id"));
            String actionName = messageParams.getString("ACTION_PERFORMED");
            if("Start".equalsIgnoreCase(actionName)){
                startRide(rideId);
            }else if ("Reschedule".equalsIgnoreCase(actionName)) {
                navigateWithAction(messageParams);
            } else if ("Cancel".equalsIgnoreCase(actionName)) {
                Ride currentRide = RideViewUtils.getCurrentRide(String.valueOf(rideId), "Rider");
                // When the ride is not in the local cache, the cancel response does nothing and
                // the notification stays.
                if (currentRide == null)
                    return;
                RideViewPopUpMenu.handleRideCancellation(currentRide, activity, this, fragment);
            } else {
                navigateToRideView(rideId);
            }
        }catch(Throwable t){
            Log.e(className, "On create for RiderToStartRideResponseActivity failed",t);
        }
    }

    public final void startRide(long riderRideId){
        Log.i(className,"startRide from  RiderToStartRideResponseActivity ");
        // The session user id is sent as the participant starting the ride, and the user name is
        // passed as null when the ride is not cached.
        long passengerId = Long.parseLong(SessionManager.getInstance().getUserId());
        Ride currentRide = RideViewUtils.getCurrentRide(String.valueOf(riderRideId), "Rider");
        progressDialog = new ProgressDialog(activity);
        // The dialog cannot be removed with the back button, so it stays until a result callback
        // dismisses it.
        progressDialog.setOnBackPressedRemovable(false);
        progressDialog.show();
        RideViewUtils.startRiderRide(passengerId,currentRide == null ? null : currentRide.getUserName(),riderRideId, activity,this);
    }

    @Override
    public void onParticipantActionComplete(String participantStatus, String action) {
        // The seat-belt alert is limited to a rider "Started" result; other outcomes go straight
        // to cleanup.
        if("Rider".equalsIgnoreCase(action)) {
            if ("Started".equalsIgnoreCase(participantStatus)) {
                try {
                    // A registered TTS listener gets the spoken alert. Otherwise a long toast is
                    // shown on the current activity, but only if that activity exists and is not
                    // finishing.
                    if (NotificationStore.getInstance(activity).getNotificationTTSListener() != null){
                        NotificationStore.getInstance(activity)
                                .checkSettingsAndNotifyToNotificationTTSListener(activity.getResources()
                                        .getString(R.string.seat_belt_alert));
                    }else{
                        if (QuickRideApplication.getInstance().getCurrentActivity()!= null && !QuickRideApplication
                                .getInstance().getCurrentActivity().isFinishing()){
                            Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(),activity.getResources()
                                    .getString(R.string.seat_belt_alert), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Throwable te) {
                    // A failure to play the alert is logged, and cleanup and navigation still run.
                    Log.e(className, "Unable to play ride start alert" + te);
                }
            }
        }
        // The notification is deleted on every completion, whatever the status or action.
        NotificationStore.getInstance(this.activity.getApplicationContext()).deleteNotification(this.notificationId);
        if(!activity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        // The ride id is re-read from the bundle rather than kept from handleAction.
        long rideId = Long.parseLong(messageParams.getString("id"));
        navigateToRideView(rideId);
    }

    @Override
    public void onParticipantActionFailed(Throwable throwable) {
        // On failure the notification is kept and no navigation happens; the user sees only a
        // short toast.
        if(!this.activity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        if(!activity.isFinishing()){
            MiscHelpers.showToast(activity,R.string.startRideFailed,activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void rideCancelled() {
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
    }

    /**
     * Backing out of cancellation leaves the notification in place, unlike rideCancelled.
     */
    @Override
    public void rideCancellationCancelled() {

    }
}
