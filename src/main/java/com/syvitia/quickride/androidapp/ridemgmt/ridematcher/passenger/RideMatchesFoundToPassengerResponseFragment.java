/*
 * Acts on the passenger's response to a ride-matches-found notification. handleAction parses the
 * JSON in MsgObject for the ride id and rideMatchId and looks up the current passenger ride. It
 * then branches on ACTION_PERFORMED: Reschedule opens the ride view, Cancel starts cancellation
 * with this object as callback, Unsubscribe turns off match alerts, SETTING opens alert settings,
 * and anything else opens the matched user's detail view under request code 347. When that view
 * returns, handleActionResult re-reads the ride by the rideId field that handleAction set, so
 * handleAction must run first, and then invites the chosen user. Several paths remove the
 * notification from NotificationStore once the matter is settled.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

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
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.RideBestMatchAlertUtils;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import unnamed.EmptyInfoDialogAction;
import unnamed.PassengerHelmetConfirmAction;

public class RideMatchesFoundToPassengerResponseFragment extends NotificationActionHandler implements RideInstanceCancelCallBack {

    public final String logTag = RideMatchesFoundToPassengerResponseFragment.class.getName();
    /**
     * Set by handleAction from the payload's id value and read later by handleActionResult; it
     * stays 0 if parsing fails before assignment.
     */
    public long rideId;

    public RideMatchesFoundToPassengerResponseFragment(Bundle messageParams, QuickRideFragment quickRideFragment) {
        super(messageParams, quickRideFragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        Log.d(logTag, "handleAction() with " + notificationId + ", " + messageParams);
        try {
            // The id and rideMatchId values are cast to String and parsed; a missing key makes
            // Long.parseLong throw NumberFormatException, which the catch below only logs.
            Map rideNotificationObject = (Map) ParsingUtils.getObjectForJsonString(Map.class, messageParams.getString("MsgObject"));
            rideId = Long.parseLong((String) rideNotificationObject.get("id"));
            long rideMatchId = Long.parseLong((String) rideNotificationObject.get("rideMatchId"));
            // Looked up once and shared by the branches below; only the Cancel and SETTING
            // branches test it for null.
            Ride currentRide = RideViewUtils.getCurrentRide(String.valueOf(rideId), "Passenger");
            // Matching ignores case, so "reschedule" or "RESCHEDULE" also take this branch.
            if ("Reschedule".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))) {
                openRideView(rideId);
            } else if ("Cancel".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))) {
                if (currentRide == null) {
                    return;
                }
                // This object is passed as the RideInstanceCancelCallBack, so either outcome
                // reported through rideCancelled or rideCancellationCancelled deletes the
                // notification.
                RideViewPopUpMenu.handleRideCancellation(currentRide, activity, this, fragment);
            } else if ("Unsubscribe".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))) {
                // The receiver deletes the notification only on success, so after a failed update
                // the notification stays in the store and only a long toast is shown.
                RideBestMatchAlertUtils.updateRideMatchAlertStatus(currentRide, activity, true, rideMatchId, new UpdateNotifyMeAlertRetrofit.UpdateNotifyMeAlertReceiver() {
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
            } else if ("SETTING".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))) {

                // With no ride, the closed dialog is shown and the notification is deleted only
                // when that dialog's action runs.
                if (currentRide == null) {
                    displayRideClosedDialogue();
                    return;
                }

                Bundle args = new Bundle();
                args.putSerializable("ride", currentRide);
                fragment.navigate(R.id.action_global_rideMatchAlertNotificationSettingsFragment, args);

            } else {

                // The payload's rideId key holds the matched user's id, separate from the id key
                // used for this.rideId; an empty or missing value ends handling with nothing
                // shown.
                String matchedUserIdString = (String) rideNotificationObject.get("rideId");
                if (StringUtils.isEmpty(matchedUserIdString)) {
                    return;
                }
                // Request code 347 is the one handleActionResult checks, which ties the detail
                // view's result back to the invite path.
                RideShareUtils.getMatchedUsersAndOpenDetailView(currentRide, matchedUserIdString, activity, fragment, 347);
            }

        } catch (Throwable e) {
            // Any failure in parsing, lookup or navigation is only logged, so the user sees no
            // error.
            Log.e(logTag, "On create of RideMatchesFoundToPassengerResponseActivity failed", e);
        }
    }

    @Override
    public void handleActionResult(int requestCode, Bundle resultBundle) {
        super.handleActionResult(requestCode, resultBundle);
        // -1 is Android's RESULT_OK, and because the default is also -1, a bundle without
        // resultCode is treated as success.
        int result = resultBundle.getInt("resultCode", -1);
        if (result == -1) {
            if (requestCode == 347) {
                MatchedUser matchedUser = (MatchedUser) resultBundle.getSerializable("MATCHED USER");
                // The ride is fetched again from the active rides cache rather than reusing the
                // earlier lookup, so a ride no longer cached gets the closed dialog instead of an
                // invite.
                PassengerRide passengerRide = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(rideId);
                if (passengerRide == null) {
                    QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false, new EmptyInfoDialogAction(), 0);
                    NotificationStore.getInstance(activity).deleteNotification(notificationId);
                } else {
                    // The single selected user is wrapped in a list because the invite call takes
                    // a list of users.
                    List<MatchedUser> matchedUsersList = new ArrayList<>();
                    matchedUsersList.add(matchedUser);
                    if (matchedUser instanceof MatchedRider) {
                        MatchedRider matchedRider = (MatchedRider) matchedUser;
                        // A bike rider who has a helmet gets a confirmation dialog first; the
                        // return skips the direct invite, and the dialog's action object receives
                        // this handler, the ride and the list.
                        if ("Bike".equalsIgnoreCase(matchedRider.getVehicleType()) && matchedRider.getRiderHasHelmet()) {
                            QuickRideModalDialog.displayNextStepAlertDialog(activity,
                                    activity.getResources().getString(R.string.helmet_tittle),
                                    null, null,
                                    activity.getResources().getString(R.string.helmet_positive_action),
                                    activity.getResources().getString(R.string.helmet_negative_action),
                                    new PassengerHelmetConfirmAction(this, passengerRide, matchedUsersList),
                                    true, true);
                            return;
                        }
                    }
                    // Reached for non-bike riders, riders without a helmet, and matched users that
                    // are not MatchedRider, all invited with no confirmation.
                    invitePassengerRiders(passengerRide, matchedUsersList, false);
                }
            }
        }

    }

    /**
     * Passes the ride id with type Passenger and copies ACTION_PERFORMED and Id from the
     * notification into the bundle, so the ride view gets the same action the user picked.
     */
    public final void openRideView(long rideId) {
        Log.i(logTag, "performing on selection of positive action in RideMatchesFoundToPassengerResponseActivity ");
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(rideId));
        bundle.putString("rideType", "Passenger");
        bundle.putString("ACTION_PERFORMED", messageParams.getString("ACTION_PERFORMED"));
        bundle.putString("Id", messageParams.getString("Id"));
        fragment.navigate(R.id.action_global_rideViewFragment, bundle, 0);
    }

    /**
     * Shows the ride-closed message; the notification is removed only when the dialog's action
     * runs, not when the dialog appears.
     */
    public void displayRideClosedDialogue() {
        QuickRideModalDialog.displayInfoDialog(activity, activity.getString(R.string.ride_closed), false, new QuickRideModalDialog.InfoDialogActionListener() {
            @Override
            public void doAction() {
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            }
        }, 0);
    }

    /**
     * Both cancellation outcomes delete the notification, so it is cleared whether the user goes
     * through with cancelling or backs out.
     */
    @Override
    public void rideCancellationCancelled() {
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
    }

    @Override
    public void rideCancelled() {
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
    }

    /**
     * Sends the invite with the ride's own seat count, and the other literal flags and nulls are
     * passed as they stand. On success it shows a toast, opens the ride view for the ride and
     * deletes the notification. On failure it reports only the first error and deletes the
     * notification only when the error list is non-empty.
     */
    public final void invitePassengerRiders(PassengerRide currentPassengerRide, List<MatchedUser> selectedMatchedUsersList, boolean completePostBackFailureTestCase) {
        new PassengerInviteRidersRetrofit(selectedMatchedUsersList,
                currentPassengerRide,
                currentPassengerRide.getNoOfSeats(),
                false,
                true,
                0,
                null,
                null,
                activity,
                completePostBackFailureTestCase, true, new PassengerInviteRidersRetrofit.OnRiderInviteCallBack() {
            @Override
            public void riderInviteComplete(List<MatchedUser> invitedMatchedUsersList) {

                // Only the first invited user is named; with two invitees, the toast names
                // whichever is at index 0.
                String message = String.format(activity.getResources().getString(R.string.ride_request_sent), invitedMatchedUsersList.get(0).getName());
                if (activity != null && !activity.isFinishing())
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                RideViewUtils.openRideViewForSelectedRide(activity, currentPassengerRide);
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            }

            @Override
            public void riderInviteFailed(List<Throwable> errorsList) {
                // CollectionUtils.isNotEmpty is false for null or empty lists, in which case no
                // error is shown and the notification is kept.
                if (CollectionUtils.isNotEmpty(errorsList)) {
                    ErrorProcessUtil.processException(activity, errorsList.get(0), true, null);
                    NotificationStore.getInstance(activity).deleteNotification(notificationId);
                }
            }
        });
    }

}
