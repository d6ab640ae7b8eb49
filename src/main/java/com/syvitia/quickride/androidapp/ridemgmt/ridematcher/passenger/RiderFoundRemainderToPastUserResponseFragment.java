/*
 * Acts on a tapped best-match ride alert sent to a past user. handleAction parses the
 * notification's JSON and then either unsubscribes from the alert, opens the alert settings, or
 * checks the invite by contact and opens the shared-ride detail screen with request code 349. The
 * result from that screen arrives in handleActionResult. It picks the local ride to use, creates
 * that ride first when its id is 0, and then sends a rider-side or passenger-side invite. Those
 * steps share the inherited activity, fragment and notificationId. Most of the closing outcomes
 * delete the notification.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.UpdateNotifyMeAlertRetrofit;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteByContactValidationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedPassengersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideCreationRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.tips.TipsFactory;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.RideBestMatchAlertUtils;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.CommonUtils2;

public class RiderFoundRemainderToPastUserResponseFragment extends NotificationActionHandler
{
    /**
     * Read from the notification's "rideMatchId" value and passed to the unsubscribe call.
     */
    public long rideMatchId;
    /**
     * Equals the literal 349 that is used both when navigating and in handleActionResult.
     */
    public static final int DISPLAY_MATCHED_USER_RIDE_ROUTE_REQUEST_CODE = 349;
    public final String logTag = RiderFoundRemainderToPastUserResponseFragment.class.getName();

    public RiderFoundRemainderToPastUserResponseFragment(Bundle messageParams, QuickRideFragment fragment)
    {
        super(messageParams,fragment);
    }


    @Override
    public void handleAction()
    {
        super.handleAction();
        Log.d(logTag, "handleAction() with" + messageParams);
        try
        {
            // MsgObject holds a JSON string. Each value read from it is cast to String, so a value
            // of any other type throws ClassCastException, which the catch at the end only logs.
            Map<String,Object> notificationParams = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class,messageParams.getString("MsgObject"));
            // The id is only validated here; its value is not used
            Long.parseLong(( String ) notificationParams.get("id"));
            final Ride ride;
            // Type picks the ride class. The past-rider type parses "route" as a RiderRide, and
            // every other type parses it as a PassengerRide.
            if ("NOT_TYPE_RIDE_BEST_MATCH_FOUND_NOTIFICATION_TO_PAST_RIDER".equalsIgnoreCase(messageParams.getString("Type"))) {
                ride = (RiderRide) ParsingUtils.getObjectForJsonString(RiderRide.class,( String ) notificationParams.get("route"));
            } else {
                ride = (PassengerRide) ParsingUtils.getObjectForJsonString(PassengerRide.class,( String ) notificationParams.get("route"));
            }
            // Long.parseLong throws on a missing or non-numeric value. This aborts the whole
            // action, including unsubscribe, before any branch runs.
            rideMatchId = Long.parseLong(( String ) notificationParams.get("rideMatchId"));
            String rideId =( String ) notificationParams.get("rideId");
            String sourceUserId = ( String ) notificationParams.get("userId");
            // Unsubscribe and SETTING are checked before rideId, so they work even when rideId is
            // unusable. The invite path runs only when neither action is set and StringUtils.isEmpty
            // does not hold for rideId.
            if ("Unsubscribe".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED")))
            {
                // On success a short toast is shown and the notification is deleted. On failure
                // only a long toast is shown and the notification stays.
                RideBestMatchAlertUtils.updateRideMatchAlertStatus(ride, activity, true, rideMatchId, new  UpdateNotifyMeAlertRetrofit.UpdateNotifyMeAlertReceiver() {
                    @Override
                    public void updatingNotifyMeAlertStatusSuccessful() {
                        Toast.makeText(RiderFoundRemainderToPastUserResponseFragment.this.activity, RiderFoundRemainderToPastUserResponseFragment.this.activity.getResources().getString(R.string.ride_match_alert_unsubscribe), Toast.LENGTH_SHORT).show();
                        NotificationStore.getInstance(RiderFoundRemainderToPastUserResponseFragment.this.activity).deleteNotification(notificationId);
                    }

                    @Override
                    public void updatingNotifyMeAlertStatusFailed() {
                        Toast.makeText(RiderFoundRemainderToPastUserResponseFragment.this.activity, RiderFoundRemainderToPastUserResponseFragment.this.activity.getResources().getString(R.string.ride_match_alert_unsubscribe_failed), Toast.LENGTH_LONG).show();
                    }
                });
            } else if ("SETTING".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))) {
                // The parsed ride is handed to the settings screen under the key "ride".
                Bundle bundle = new Bundle();
                bundle.putSerializable("ride", ride);
                fragment.navigate(R.id.action_global_rideMatchAlertNotificationSettingsFragment, bundle);
            } else if (StringUtils.isEmpty(rideId)) {
                return;
            } else {
                String firstUserId =null;
                String secondUserId =null;
                String points;
                // The user ids are ordered by ride type. For ride owner 10 and sender 20, a
                // "Rider" ride gives first "10" and second "20" and takes points from the
                // notification. Any other type gives first "20" and second "10" with null points.
                if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                    firstUserId=String.valueOf(ride.getUserId());
                    secondUserId=sourceUserId;
                    points = (String) notificationParams.get("points");
                } else {
                    firstUserId =sourceUserId;
                    secondUserId=String.valueOf(ride.getUserId());
                    points = null;
                }
                // The invitation id is passed as "0". The callback fires with the matched user
                // once the check finds one.
                InviteByContactValidationRetrofit inviteByContactValidationRetrofit =
                        new InviteByContactValidationRetrofit(fragment, activity, ride, "0", rideId, firstUserId, secondUserId,points, "1", false, notificationId,
                                new InviteByContactValidationRetrofit.GetMatchedUserForInvite() {
                            @Override
                            public void receiveMatchedUser(MatchedUser matchedUser) {
                                Bundle matchedUserBundle = new Bundle();
                                matchedUserBundle.putSerializable("MATCHED USER", matchedUser);
                                matchedUserBundle.putBoolean("SHARED_RIDER_RIDE_DETAILS", true);
                                matchedUserBundle.putSerializable("CURRENT_USER_RIDE", ride);
                                matchedUserBundle.putBoolean("IS_INVITE_BY_CONTACT", true);
                                matchedUserBundle.putInt("notificationId", notificationId);
                                matchedUserBundle.putBoolean("JOIN_RIDER_RIDE_DEEPLINK", true);
                                matchedUserBundle.putString("Invitation_id", "0");
                                matchedUserBundle.putString("points", points);
                                // Request code 349 routes the screen's result back to
                                // handleActionResult, which sends invites only for that code.
                                fragment.navigate(R.id.action_global_matchedUserSharedRideDetailViewFragment, matchedUserBundle, 349);
                            }
                        }, true, true, false);
            }
        } catch (Throwable e)
        {
            // Any parse, cast or setup error is only logged. The user gets no message, and the
            // notification is kept.
            Log.e(logTag, "handleAction() failed", e);
        }
    }

    @Override
    public void handleActionResult(int requestCode,Bundle data)
    {
        super.handleActionResult(requestCode,data);
        // -1 is Android's Activity.RESULT_OK. A bundle without "resultCode" also defaults to -1
        // and so proceeds.
        if(data.getInt("resultCode", -1) == -1)
        {
            MatchedUser matchedUser = ( MatchedUser ) data.getSerializable("MATCHED USER");
            Ride ride = ( Ride ) data.getSerializable("scheduleRide");
            // An existing local ride matching the returned scheduleRide replaces it. For a
            // passenger ride, a ride already matched with this rider then takes precedence over
            // both. The second lookup runs on the possibly replaced ride, so the order matters.
            Ride existingRide = RideViewUtils.getExistingMatchingRide(ride);

            if (existingRide != null) {
                ride = existingRide;
            }
            if (ride instanceof PassengerRide) {
                // matchedUser must be present here, since its user id is read.
                Ride existingMatchingRideWithMatchedRider = RideViewUtils.getExistingMatchingRideWithSameRider(ride, matchedUser.getUserid());
                if (existingMatchingRideWithMatchedRider != null) {
                    ride = existingMatchingRideWithMatchedRider;
                }
            }
            // The ride lookups above run for any request code, but invites go out only for 349.
            if (requestCode == 349) {
                // An id of 0 is handled as a ride not yet created. It is created first, and the
                // invite is sent from the creation callback with the new ride.
                if (ride.getId() == 0) {
                    if (ride instanceof RiderRide) {
                        new RiderRideCreationRetrofit((RiderRide) ride, null, activity, new RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver()
                        {
                            @Override
                            public void newRideCreated(RiderRide riderRide)
                            {
                                inviteMatchedUserToRide(matchedUser, riderRide);
                            }

                            // If creation fails, no invite is sent and the notification is kept.
                            @Override
                            public void rideCreatedFailed(Throwable e) {
                            }
                        }, true, true, true, false);
                    } else if (ride instanceof PassengerRide) {
                        new PassengerRideCreationRetrofit((PassengerRide) ride, null, activity,  new PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver()
                          {
                            // As on the rider side, a creation failure sends nothing and keeps the
                            // notification.
                            @Override
                            public void createRideFailed(Throwable e) {
                            }

                            @Override
                            public void newRideCreated(PassengerRide passengerRide) {
                                inviteMatchedUserToPassengerRide(matchedUser, passengerRide);
                            }
                        }, true, true, true, false, null);
                    }
                } else if (ride instanceof RiderRide) {
                    inviteMatchedUserToRide(matchedUser, (RiderRide) ride);
                } else if (ride instanceof PassengerRide) {
                    inviteMatchedUserToPassengerRide(matchedUser, (PassengerRide) ride);
                }
            }
        }
    }

    /**
     * Invites one matched user to the given rider ride. A null ride shows a ride-closed dialog
     * instead. Any exception while building the request is logged and a short toast is shown.
     */
    public final void inviteMatchedUserToRide(MatchedUser matchedUser,RiderRide ride)
    {
        try {
            // The invite request takes a list, so the single user is wrapped in one.
            List<MatchedUser> matchedUsers = new ArrayList<MatchedUser>();
            matchedUsers.add(matchedUser);
            if(ride!=null) {
                InviteSelectedPassengersRetrofit inviteSelectedPassengersRetrofit = new InviteSelectedPassengersRetrofit(ride,
                        matchedUsers, true, 0, null,activity, new InviteSelectedPassengersRetrofit.OnPassengerInviteCallBack() {
                    @Override
                    public void inviteCompletedPassengers(List<MatchedUser> invitedPassengerList) {
                        // The toast name is the first invitee's name, with the "and others" string
                        // appended when more than one user was invited. For example, invitees A
                        // and B give "A" followed by that string.
                        String name = "";
                        if (!invitedPassengerList.isEmpty()) {
                            name += invitedPassengerList.get(0).getName();
                        }
                        if (invitedPassengerList.size() > 1) {
                            name = CommonUtils2.newBuilder(name).append(activity.getResources().getString(R.string.and_others)).toString();
                        }
                        String message = String.format(activity.getResources().getString(R.string.ride_request_sent), name);
                        // The toast is shown only while the activity is not finishing.
                        if (activity != null && !activity.isFinishing()) {
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }

                        // After a successful invite the notification is deleted, the invite tip is
                        // shown, and the ride view opens for this ride.
                        NotificationStore.getInstance(activity).deleteNotification(notificationId);
                        TipsFactory.getCacheInstance().displayTip(activity, "INVITE_SEND_RIDER");

                        RideViewUtils.openRideViewForSelectedRide(activity, ride);
                    }

                    @Override
                    public void inviteFailedPassengers(List<Throwable> throwables) {
                        // Only the first error is handled. A null or empty list leaves the
                        // notification in place.
                        if (CollectionUtils.isNotEmpty(throwables)) {
                            Throwable throwable = throwables.get(0);
                            RideManagementUtils.handlePassengerInviteFailedException(throwable, ride, activity, true);
                            NotificationStore.getInstance(activity).deleteNotification(notificationId);
                        }
                    }
                });
            }
            else if (ride== null)
            {
                QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false, new RideClosedDismissListener(),0);
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            }
        } catch (Throwable e) {
            Log.e(logTag, "invitePassengerToJoinRide", e);
            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, "Sending invitation failed", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Invites one matched user from a passenger ride. A null ride shows the ride-closed dialog,
     * deletes the notification and returns.
     */
    public final void inviteMatchedUserToPassengerRide(MatchedUser matchedUser,PassengerRide ride)
    {
        if (ride == null) {
            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false, new RideClosedDialogListener(),0);
            NotificationStore.getInstance(activity).deleteNotification(notificationId);
            return;
        }
        final PassengerRide passengerRide = ride;
        final List<MatchedUser> matchedRiders = new ArrayList<MatchedUser>();
        matchedRiders.add(matchedUser);
        // For a bike rider who has a helmet, the passenger is asked first. The primary action
        // invites with false and the secondary with true.
        if(matchedUser instanceof MatchedRider)
        {
            MatchedRider matchedRider = (MatchedRider)matchedUser;
            if("Bike".equalsIgnoreCase(matchedRider.getVehicleType()) && matchedRider.getRiderHasHelmet())
            {
                QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null, null, activity.getResources().getString(R.string.helmet_positive_action),
                        activity.getResources().getString(R.string.helmet_negative_action),new QuickRideModalDialog.ModelDialogActionListener() {
                            @Override
                            public void doPrimaryAction() {
                                invitePassengerRiders(passengerRide, matchedRiders, false);
                            }

                            @Override
                            public void doSecondaryAction() {
                                invitePassengerRiders(passengerRide, matchedRiders, true);
                            }

                            @Override
                            public void handleCheckBox(boolean b) {
                            }
                        }, true, true);
                // This return stops a second invite from being sent before the dialog is answered.
                return;
            }
        }
        // Any other user, and any rider without both a bike and a helmet, is invited at once with
        // false.
        invitePassengerRiders(ride, matchedRiders, false);
    }

    /**
     * Sends the passenger's invite using the ride's seat count, and passes b through as the tenth
     * constructor argument.
     */
    public final void invitePassengerRiders(PassengerRide ride, List<MatchedUser> matchedRiders, boolean b) {
        new PassengerInviteRidersRetrofit(matchedRiders, ride, ride.getNoOfSeats(), false, true, 0, null, null, this.activity, b, true,
                    new PassengerInviteRidersRetrofit.OnRiderInviteCallBack() {
                    @Override
                    public void riderInviteComplete(List<MatchedUser> invitedUserList) {
                        // Only the first invitee's name goes into the message, so the list must
                        // hold at least one user.
                        String message = String.format(activity.getResources().getString(R.string.ride_request_sent),
                                invitedUserList.get(0).getName());
                        if (activity != null && !activity.isFinishing()) {
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }

                        // The ride view is opened before the notification is deleted.
                        RideViewUtils.openRideViewForSelectedRide(activity, ride);
                        NotificationStore.getInstance(activity).deleteNotification(notificationId);
                    }

                    @Override
                    public void riderInviteFailed(List<Throwable> errors) {
                        // A failure shows no message and only deletes the notification when the
                        // error list is not empty.
                        if (CollectionUtils.isNotEmpty(errors))
                        {
                            NotificationStore.getInstance(activity).deleteNotification(notificationId);
                        }
                    }
            });
    }
}
