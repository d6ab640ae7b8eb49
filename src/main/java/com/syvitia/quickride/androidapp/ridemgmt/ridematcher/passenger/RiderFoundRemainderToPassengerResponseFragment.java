/*
 * Opens the rider named in a rider-found reminder and invites that rider on the passenger's
 * behalf. handleAction opens the detail view of the rider stored under "Rider" for the passenger
 * ride named by "passengerRideId", with request code 345. When that view returns,
 * handleActionResult re-reads the ride from the active rides cache and invites the returned user,
 * first showing a helmet dialog for a bike rider who has a helmet. The notification is deleted
 * when the rider or ride is missing, and after an invite completes or fails.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;

import java.util.ArrayList;
import java.util.List;

import unnamed.NoOpInfoDialogActionListener;
import unnamed.RiderFoundDialogListener;

public class RiderFoundRemainderToPassengerResponseFragment extends NotificationActionHandler {

    public final String logTag = RiderFoundRemainderToPassengerResponseFragment.class.getName();

    public RiderFoundRemainderToPassengerResponseFragment(Bundle messageParams, QuickRideFragment quickRideFragment) {
        super(messageParams, quickRideFragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        Log.d(logTag, "handleAction() with" + messageParams);
        try {
            openMatchedUserDetail();
        } catch (Throwable e) {
            Log.e(logTag, "handleAction() failed", e);
        }
    }

    @Override
    public void handleActionResult(int requestCode, Bundle resultBundle) {
        super.handleActionResult(requestCode, resultBundle);
        // -1 is Android's RESULT_OK, and a bundle lacking resultCode also defaults to -1, so it
        // proceeds as success.
        int result = resultBundle.getInt("resultCode", -1);
        if (result == -1) {
            // 345 is the request code openMatchedUserDetail navigates with.
            if (requestCode == 345) {
                MatchedUser matchedUser = (MatchedUser) resultBundle.getSerializable("MATCHED USER");
                // This parse is not inside a try block, so a missing or non-numeric id propagates
                // out of handleActionResult.
                long passengerRideId = Long.parseLong(messageParams.getString("passengerRideId"));
                PassengerRide passengerRide = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(passengerRideId);
                if (passengerRide == null) {
                    QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false, new NoOpInfoDialogActionListener(), 0);
                    NotificationStore.getInstance(activity).deleteNotification(notificationId);
                } else {
                    List<MatchedUser> matchedUsersList = new ArrayList<>();
                    matchedUsersList.add(matchedUser);
                    if (matchedUser instanceof MatchedRider) {
                        MatchedRider matchedRider = (MatchedRider) matchedUser;
                        if ("Bike".equalsIgnoreCase(matchedRider.getVehicleType()) && matchedRider.getRiderHasHelmet()) {
                            QuickRideModalDialog.displayNextStepAlertDialog(activity,
                                    activity.getResources().getString(R.string.helmet_tittle),
                                    null, null,
                                    activity.getResources().getString(R.string.helmet_positive_action),
                                    activity.getResources().getString(R.string.helmet_negative_action),
                                    new RiderFoundDialogListener(this, passengerRide, (ArrayList) matchedUsersList),
                                    true, true);
                            // Skips the direct invite; RiderFoundDialogListener receives this
                            // handler, the ride and the list.
                            return;
                        }
                    }
                    // Reached for riders not on a bike, bike riders without a helmet, and matched
                    // users that are not MatchedRider.
                    invitePassengerRiders(passengerRide, matchedUsersList, false);
                }
            }
        }
    }

    public final void openMatchedUserDetail() {
        // A null value passes the cast and is handled below; any other serialized type would throw
        // ClassCastException, which handleAction catches and logs.
        MatchedUser matchedUser = (MatchedRider) messageParams.getSerializable("Rider");
        if (matchedUser == null) {
            // With no rider, the closed dialog is shown and the notification is deleted at once,
            // not when the dialog is dismissed.
            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false, new MatchedUserMissingDialogAction(), 0);
            NotificationStore.getInstance(activity).deleteNotification(notificationId);
            return;
        }

        long passengerRideId = Long.parseLong(messageParams.getString("passengerRideId"));
        PassengerRide passengerRide = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(passengerRideId);

        if (passengerRide == null) {
            // A ride missing from the cache is handled the same way as a missing rider, with the
            // notification deleted at once.
            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false, new PassengerRideClosedDialogAction(), 0);
            NotificationStore.getInstance(activity).deleteNotification(notificationId);
        } else {
            // The rider is passed both as the selected user and as the only entry in the active
            // matched users list, together with the passenger ride.
            ArrayList<MatchedUser> matchedUserList = new ArrayList<>();
            matchedUserList.add(matchedUser);

            Bundle bundle = new Bundle();
            bundle.putSerializable("MATCHED USER", matchedUser);
            bundle.putSerializable("LIST_OF_ACTIVE_MATCHED_USERS", matchedUserList);
            bundle.putSerializable("CURRENT_USER_RIDE", passengerRide);
            // Request code 345 routes the detail view's result to handleActionResult.
            fragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment, bundle, 345);

            // The rider is marked as shown after navigation is requested; an already-shown rider
            // is left unchanged.
            if (!matchedUser.getShownAlready())
                matchedUser.setShownAlready(true);
        }
    }

    /**
     * Unlike the matches-found handler, success does not open the ride view, and failure deletes
     * the notification without showing any error.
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

                // The name lookup and toast run only while the activity exists and is not
                // finishing, but the notification is deleted either way.
                if (activity != null && !activity.isFinishing()) {
                    String message = String.format(activity.getResources().getString(R.string.ride_request_sent), invitedMatchedUsersList.get(0).getName());
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            }

            @Override
            public void riderInviteFailed(List<Throwable> errorsList) {
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            }
        });
    }

}
