/*
 * Carries out the action a user picks on a rider's ride-match notification. handleAction reads the
 * ride id and ride match id from the MsgObject JSON and stores the ride id in a field. It then
 * dispatches on ACTION_PERFORMED to open the ride view, start cancellation, unsubscribe from match
 * alerts, open alert settings, or open matched-user details with request code 346. That request's
 * result returns through handleActionResult, which uses the stored ride id to invite the chosen
 * passenger. Successful unsubscribes, closed-ride dialogs and both cancellation callbacks delete
 * the notification from NotificationStore.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.UpdateNotifyMeAlertRetrofit;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedPassengersRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.RideBestMatchAlertUtils;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import unnamed.EmptyInfoDialogListener;
import unnamed.InviteResultListener;

public class RideMatchesFoundToRiderResponseFragment extends NotificationActionHandler implements RideInstanceCancelCallBack {
    private final String TAG = RideMatchesFoundToRiderResponseFragment.class.getName();

    /**
     * Set by handleAction and read by handleActionResult, so the detail-view result only makes
     * sense after handleAction has run on this instance.
     */
    private long rideId ;

    public RideMatchesFoundToRiderResponseFragment(Bundle args, QuickRideFragment fragment) {
        super(args,fragment);
    }

    @Override
    public void handleAction() {
        Log.d(TAG,"Creating view after session is initialized");
        super.handleAction();
        Bundle extras = messageParams;
        try {
            String msgAction = extras.getString("MsgObject");
            Map<String, String> messageFields = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, msgAction);
            // Both id and rideMatchId must be numeric for any action, since they are parsed before
            // the dispatch; a parse failure lands in the catch below and is only logged.
            rideId = Long.parseLong(messageFields.get("id"));
            long rideMatchId = Long.parseLong(messageFields.get("rideMatchId"));

            // May be null when the ride is no longer current; the Cancel and SETTING branches
            // check for that.
            Ride ride = RideViewUtils.getCurrentRide(String.valueOf(rideId),"Rider");
            String action = extras.getString("ACTION_PERFORMED");
            if ("Reschedule".equalsIgnoreCase(action)) {
                openRideView(rideId);

            } else if ("Cancel".equalsIgnoreCase(action)) {
                if(ride == null){
                    displayRideClosedDialogue();
                }
                RideViewPopUpMenu.handleRideCancellation(ride,activity,this, fragment);
            } else if ("Unsubscribe".equalsIgnoreCase(action)) {
                // The notification is removed only on a successful update; a failure keeps it and
                // shows a longer toast.
                RideBestMatchAlertUtils.updateRideMatchAlertStatus(ride, activity, true, rideMatchId, new UpdateNotifyMeAlertRetrofit.UpdateNotifyMeAlertReceiver() {
                    @Override
                    public void updatingNotifyMeAlertStatusSuccessful() {
                        Toast.makeText(activity, activity.getResources().getString(R.string.ride_match_alert_unsubscribe), Toast.LENGTH_SHORT).show();
                        NotificationStore.getInstance(activity).deleteNotification(notificationId);
                    }

                    @Override
                    public void updatingNotifyMeAlertStatusFailed() {
                        Toast.makeText(activity, activity.getResources().getString(R.string.ride_match_alert_unsubscribe_failed), Toast.LENGTH_LONG).show();
                    }
                });
            }else if ("SETTING".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))) {
                if(ride == null){
                    displayRideClosedDialogue();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("ride",ride);
                fragment.navigate(R.id.action_global_rideMatchAlertNotificationSettingsFragment, bundle);
                return;
            }
            else {
                // Default action: the matched-user detail opens only when the message has a
                // non-empty rideId, and its result comes back under request code 346.
                String rideIdStr = messageFields.get("rideId");
                if (!StringUtils.isEmpty(rideIdStr))
                    RideShareUtils.getMatchedUsersAndOpenDetailView(ride, rideIdStr, activity, fragment, 346);
            }
            return;
        } catch (Throwable exception) {
            Log.e(TAG, "On create of RideMatchesFoundToRiderResponseActivity failed", exception);
        }
    }

    @Override
    public void handleActionResult(int requestCode, Bundle extras) {
        super.handleActionResult(requestCode, extras);

        // Only resultCode -1 continues, and a missing key also reads as -1 through the default.
        int resultCode = extras.getInt("resultCode", -1);
        if(resultCode != -1)
            return;
        if (requestCode == 346){
            MatchedUser matchedUser = (MatchedUser) extras.getSerializable("MATCHED USER");
            try {
                // The single chosen user is wrapped in a list for the bulk invite call.
                ArrayList<MatchedUser> matchedUsers = new ArrayList<MatchedUser>();
                matchedUsers.add(matchedUser);
                MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                RiderRide ride = myActiveRidesCache.getRiderRide(rideId);
                // The ride may have closed while the detail view was open, so the user is told and
                // the notification is deleted instead of sending an invite.
                if(ride == null){
                    QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false, new EmptyInfoDialogListener(), 0);
                    NotificationStore.getInstance(activity).deleteNotification(notificationId);
                    return;
                }
                InviteSelectedPassengersRetrofit inviteSelectedPassengersRetrofit
                        = new InviteSelectedPassengersRetrofit(ride, matchedUsers, true, 0, null, activity, new InviteResultListener(this, ride));
            } catch (Throwable Throwable) {
                Log.e(TAG, "invitePassengerToJoinRide", Throwable);
                // The toast is skipped when the activity is gone or finishing.
                if (activity != null && !activity.isFinishing())
                    Toast.makeText(activity, "Sending invitation failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void openRideView(long rideId) {

        Log.i(TAG,"performing on selection of positive action in RideMatchesFoundToPassengerResponseActivity ");
        Bundle params = new Bundle();
        params.putString("id",String.valueOf(rideId));
        params.putString("rideType","Rider");
        // The original action and the notification Id are forwarded to the ride view along with
        // the ride id and type.
        params.putString("ACTION_PERFORMED", messageParams.getString("ACTION_PERFORMED"));
        params.putString("Id",messageParams.getString("Id"));
        fragment.navigate(R.id.action_global_rideViewFragment, params, 0);
    }

    public void displayRideClosedDialogue() {
        // The notification is deleted from the dialog's listener callback rather than at once.
        QuickRideModalDialog.displayInfoDialog(activity, activity.getString(R.string.ride_closed), false, () -> NotificationStore.getInstance(activity).deleteNotification(notificationId), 0);
    }


    /**
     * The notification is deleted whether the user backs out of cancelling or completes it.
     */
    @Override
    public void rideCancellationCancelled() {
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
    }

    @Override
    public void rideCancelled() {
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
    }
}
