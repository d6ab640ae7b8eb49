/*
 * Handles the passenger's tap on a ride giver's invitation notification, with the invite taken
 * from the action bundle when the handler is built. handleAction checks that the user's ride still
 * exists and then dispatches on the tapped action. Each later step of accepting
 * (acceptRiderInvitation, checkVerificationAndJoin, joinRide) reads the ride again from the active
 * rides cache and stops with the ride-closed dialog when it is gone. Dialog answers and server
 * replies come back through separate listener and callback classes, which reach this handler's
 * activity, notification id and bundle through the static getters at the end. The notification is
 * deleted once a join or rejection completes, or from the ride-closed dialog's action.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.VerifyValidationDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;

import java.util.Date;
import java.util.HashMap;

import unnamed.MiscHelpers;
import unnamed.RejectReasonListener;
import unnamed.RideInvitationDialogListener;
import unnamed.RideInviteResponseAction;
import unnamed.RiderInvitationActionListener;

/**
 * The passenger's answer to a ride giver's invitation ("RM_PASSENGER_INVITATION"): "Decline" asks
 * for a reason and rejects, "Change Points" fetches the ride giver as a match and goes to the fare
 * change request, any other action accepts. Accepting asks for helmet consent when the ride giver
 * carries a helmet, then for the unverified-user check, and then joins the ride.
 */
public class RiderInvitationResponseFragment extends NotificationActionHandler {

    public final String logTag = RiderInvitationResponseFragment.class.getName();

    /**
     * The invitation every step reads. It stays null when the bundle has neither key;
     * getCurrentUserRide then returns null, so handleAction shows the ride-closed dialog.
     */
    public RideInvite invite;

    public RiderInvitationResponseFragment(Bundle actionBundle, QuickRideFragment quickRideFragment) {
        super(actionBundle, quickRideFragment);
        // A serialized invite under RIDE_INVITATION wins, and the MsgObject JSON is parsed only
        // when that is missing. Any other serializable under that key makes the cast throw
        // ClassCastException.
        invite = (RideInvite) messageParams.getSerializable("RIDE_INVITATION");
        if (invite == null && messageParams.getString("MsgObject") != null) {
            invite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, messageParams.getString("MsgObject"));
            // Only the JSON-parsed invite goes through updateRideInviteTimeValues; a serialized
            // one is used as it came.
            RideInviteOld.updateRideInviteTimeValues(invite);
        }
    }

    /**
     * The current user's own ride that the invitation refers to, from the active rides cache: the
     * rider ride when the user is the invitation's rider, the passenger ride otherwise. Regular
     * invitations look in the regular rides. Null when the invite or the ride is not there.
     */
    public static Ride getCurrentUserRide(RideInvite invite) {
        MyActiveRidesCache cache = MyActiveRidesCache.getRidesCacheInstance();
        // A missing cache is handled like a missing ride, so callers only need to test the result
        // for null.
        if (invite == null || cache == null) {
            return null;
        }
        // Either regular type, in any letter case, switches both lookups to the regular rides.
        boolean regular = "RegularRider".equalsIgnoreCase(invite.getRideType()) || "RegularPassenger".equalsIgnoreCase(invite.getRideType());
        // The current user's side decides the key: getRideId for the rider's ride,
        // getPassengerRideId for the passenger's.
        if (invite.getRiderId() == MiscHelpers.currentUserId()) {
            return regular ? cache.getRegularRiderRide(invite.getRideId()) : cache.getRiderRide(invite.getRideId());
        }
        return regular ? cache.getRegularPassengerRide(invite.getPassengerRideId()) : cache.getPassengerRide(invite.getPassengerRideId());
    }

    @Override
    public void handleAction() {
        super.handleAction();
        // Any Throwable from here on, such as a ClassCastException, is only logged; the user gets
        // no message.
        try {
            Ride currentRide = getCurrentUserRide(invite);
            if (currentRide == null) {
                displayRideClosed();
                return;
            }
            // Actions compare ignoring case, and a null or unknown action falls to the last
            // branch, so it accepts the invitation.
            String action = messageParams.getString(NotificationHandler.ACTION_PERFORMED);
            if ("Decline".equalsIgnoreCase(action)) {
                // The reason dialog gets the ride's own type, and the listener gets this handler
                // and the same bundle.
                QuickRideModalDialog.showRejectReasonDialog(activity, currentRide.getRideType(), null, new RejectReasonListener(this, messageParams));
            } else if ("Change Points".equalsIgnoreCase(action)) {
                // Only a RegularRider invitation asks for a regular match; a RegularPassenger or
                // one-time invitation asks for Rider.
                String matchType = "RegularRider".equalsIgnoreCase(invite.getRideType()) ? "RegularRider" : "Rider";
                // The fetched ride giver goes to RiderInvitationMatchedUserCallback, which
                // overlays the invitation's values for regular rides and opens the fare change
                // request; a 2704 failure there leads to confirmJoinAfterPickup.
                new GetMatchingUserRetrofit(activity, invite.getRideId(), invite.getPassengerRideId(), invite.getPassengerId(), matchType, new RiderInvitationMatchedUserCallback(this));
            } else {
                acceptRiderInvitation(messageParams);
            }
        } catch (Throwable t) {
            Log.e(logTag, "handleAction failed", t);
        }
    }

    public final void displayRideClosed() {
        // The notification is deleted from the dialog's action callback, not when the dialog is
        // shown.
        QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false,
                () -> NotificationStore.getInstance(activity).deleteNotification(notificationId), 0);
    }

    /**
     * Accepts with the invitation's own pickup, drop, times and points. A ride giver with a helmet
     * needs the passenger's consent first; declining it rejects with the helmet reason.
     */
    public void acceptRiderInvitation(Bundle params) {
        // The ride is looked up again, so one closed after handleAction stops the accept with the
        // same dialog.
        Ride currentRide = getCurrentUserRide(invite);
        if (currentRide == null) {
            displayRideClosed();
            return;
        }
        // A passenger ride supplies its own seat count; for any other ride type the invitation's
        // count is used. For example, a passenger ride booked for 2 seats joins with 2 even if the
        // invitation says 1.
        int seats = currentRide instanceof PassengerRide ? ((PassengerRide) currentRide).getNoOfSeats() : invite.getNoOfSeats();
        // Points are worked out from the invitation against the type of the user's own ride, not
        // the invitation's ride type.
        double points = RideViewUtils.getPointsFromRideInvitation(invite, currentRide.getRideType());
        // Whether this is a moderator notification comes from the bundle's Type string.
        boolean moderator = RideViewUtils.isModeratorNotification(params.getString("Type"));
        if (invite.getRiderHasHelmet()) {
            // The action object is built with every join value now, so whatever follows the helmet
            // answer works from the invitation as it stands at this moment.
            QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null, null,
                    activity.getResources().getString(R.string.helmet_positive_action), activity.getResources().getString(R.string.helmet_negative_action),
                    new RideInviteResponseAction(this, invite.getRideId(), invite.getRiderId(), invite.getPassengerRideId(), invite.getPassengerId(),
                            invite.getPickupAddress(), invite.getPickupLatitude(), invite.getPickupLongitude(), invite.getPickupTime(), invite.getDropAddress(),
                            invite.getDropLatitude(), invite.getDropLongitude(), invite.getDropTime(), invite.getMatchedDistance(), points,
                            currentRide.getRideType(), seats, invite.getId(), invite.getNewFare(), invite.getFareChange(), moderator,
                            invite.getPkTime(), invite.getDpTime(), invite.getMatchPercentageOnPassengerRoute(), invite.getMatchPercentageOnRiderRoute(),
                            invite.getRideType(), true), true, false);
        } else {
            // Without a helmet the verification check runs at once, with checkVerification true.
            checkVerificationAndJoin(invite.getPickupLatitude(), invite.getPickupLongitude(), invite.getDropLatitude(), invite.getDropLongitude(),
                    invite.getMatchedDistance(), points, invite.getNewFare(), seats, invite.getMatchPercentageOnPassengerRoute(), invite.getMatchPercentageOnRiderRoute(),
                    invite.getRideId(), invite.getRiderId(), invite.getPassengerRideId(), invite.getPassengerId(), invite.getId(), invite.getPkTime(), invite.getDpTime(),
                    invite.getPickupAddress(), invite.getDropAddress(), currentRide.getRideType(), invite.getRideType(), invite.getPickupTime(), invite.getDropTime(),
                    invite.getFareChange(), moderator, true);
        }
    }

    /**
     * Joins at once when checkVerification is false, when the user is male, or when the
     * unverified-user dialog was already answered for this ride giver; otherwise the join waits for
     * that dialog.
     */
    public void checkVerificationAndJoin(double pickupLatitude, double pickupLongitude, double dropLatitude, double dropLongitude,
                                         double matchedDistance, double points, double newFare, int seats, int matchPercentage, int riderMatchPercentage,
                                         long riderRideId, long riderUserId, long passengerRideId, long passengerUserId, long invitationId,
                                         long pkTime, long dpTime, String pickupAddress, String dropAddress, String rideType, String inviteRideType,
                                         Date pickupTime, Date dropTime, boolean fareChange, boolean moderator, boolean checkVerification) {
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        // The conditions short-circuit left to right, so with checkVerification false neither the
        // gender nor the stored dialog status is read. The status is kept per ride giver, keyed by
        // the rider user id as a string.
        if (!checkVerification || "M".equalsIgnoreCase(cache.getCurrentUserGender()) || cache.getVerifyDialogStatus(activity, String.valueOf(riderUserId))) {
            joinRide(pickupLatitude, pickupLongitude, dropLatitude, dropLongitude, matchedDistance, points, newFare, seats, matchPercentage, riderMatchPercentage,
                    riderRideId, riderUserId, passengerRideId, passengerUserId, invitationId, pkTime, dpTime, pickupAddress, dropAddress, rideType, inviteRideType,
                    pickupTime, dropTime, fareChange, moderator);
        } else {
            // Every join value is handed to the listener along with this handler.
            VerifyValidationDialog.displayVerificationCheckDialog(activity, riderUserId,
                    new RideInvitationDialogListener(this, riderRideId, riderUserId, passengerRideId, passengerUserId, pickupAddress, pickupLatitude, pickupLongitude,
                            pickupTime, dropAddress, dropLatitude, dropLongitude, dropTime, matchedDistance, points, rideType, seats, invitationId, newFare,
                            fareChange, pkTime, dpTime, matchPercentage, riderMatchPercentage, inviteRideType, moderator), false);
        }
    }

    public void joinRide(double pickupLatitude, double pickupLongitude, double dropLatitude, double dropLongitude,
                         double matchedDistance, double points, double newFare, int seats, int matchPercentage, int riderMatchPercentage,
                         long riderRideId, long riderUserId, long passengerRideId, long passengerUserId, long invitationId,
                         long pkTime, long dpTime, String pickupAddress, String dropAddress, String rideType, String inviteRideType,
                         Date pickupTime, Date dropTime, boolean fareChange, boolean moderator) {
        // A third lookup of the ride, right before the network call; the found ride is the first
        // argument of the join.
        Ride currentRide = getCurrentUserRide(invite);
        if (currentRide == null) {
            displayRideClosed();
            return;
        }
        new JoinPassengerToRiderRideRetrofit(currentRide, riderRideId, riderUserId, passengerRideId, rideType, passengerUserId,
                pickupAddress, pickupLatitude, pickupLongitude, pickupTime, dropAddress, dropLatitude, dropLongitude, dropTime,
                matchedDistance, points, seats, invitationId, newFare, activity, false, fareChange, true, pkTime, dpTime,
                matchPercentage, riderMatchPercentage, inviteRideType, moderator, null, new RideInvitationActionCompletionListener() {
            // Pending is ignored; the notification stays until the join completes.
            @Override
            public void rideInviteActionPending() {
            }

            @Override
            public void rideInviteActionCompleted() {
                // Uses the handler's own notificationId, not a bundle Id as rejectInvitation does.
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            }

            @Override
            public void rideInviteActionFailed(Throwable throwable) {
                // A failed join is only logged, so the notification remains.
                Log.e(logTag, "joining the ride of invitation " + invitationId + " failed", throwable);
            }
        }, true);
    }

    /**
     * Shown when the server says the ride giver already passed the pickup point (error 2704):
     * joining anyway or rejecting with that reason.
     */
    public static void confirmJoinAfterPickup(RiderInvitationResponseFragment fragment) {
        // The dialog's answer goes to RiderInvitationActionListener, which holds this handler.
        QuickRideModalDialog.displayConfirmationsDialog(fragment.activity,
                fragment.activity.getResources().getString(R.string.rider_crossed_pickup_point_join_confirmation),
                new RiderInvitationActionListener(fragment));
    }

    /**
     * Rejects the invitation as the passenger. The notification named by the bundle's "Id" is
     * deleted once the rejection went through.
     */
    public static void rejectInvitation(RiderInvitationResponseFragment fragment, String reason, Bundle bundle) {
        RideInvite invite = fragment.invite;
        // The bundle's Id string overrides the handler's id. Bundle.getString returns the default
        // when the key is missing or null, so with no Id and notificationId 42 this parses "42" to
        // 42; a non-numeric Id throws NumberFormatException.
        final int notificationId = Integer.parseInt(bundle.getString("Id", String.valueOf(fragment.notificationId)));
        // Kept in final locals because the anonymous listener below reads them.
        final AppCompatActivity activity = fragment.activity;
        // Every id is sent as its String.valueOf form, together with the invitation's ride type
        // and the reason as given.
        new PassengerRejectingRiderInvitationRetrofit(String.valueOf(invite.getRideId()), String.valueOf(invite.getRiderId()),
                String.valueOf(invite.getPassengerRideId()), String.valueOf(invite.getPassengerId()), invite.getRideType(),
                String.valueOf(invite.getId()), activity, reason, null, new RideInvitationActionCompletionListener() {
            @Override
            public void rideInviteActionPending() {
            }

            @Override
            public void rideInviteActionCompleted() {
                // Deletes the id worked out above, which may be the bundle's rather than the
                // handler's.
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            }

            @Override
            public void rideInviteActionFailed(Throwable throwable) {
                Log.e(RiderInvitationResponseFragment.class.getName(), "rejecting invitation failed", throwable);
            }
        });
    }

    public void sendRejectAnalytics(RideInvite invite, boolean reasonGiven) {
        // Nothing is sent for a null invite, and any failure while building or sending the event
        // is only logged.
        if (invite == null) return;
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("from", invite.getPickupAddress());
            map.put("to", invite.getDropAddress());
            // userId is the invitation's passenger and requestedUserid its inviting user.
            map.put("userId", invite.getPassengerId());
            map.put("requestedUserid", invite.getInvitingUserId());
            map.put("inviteid", invite.getId());
            map.put("reasonGiven", reasonGiven);
            // This entry names another key of the same map, inviteid, as its value.
            map.put("eventUniqueField", "inviteid");
            AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("RideInviteRejected", map);
        } catch (Throwable t) {
            Log.e(logTag, "sendRejectAnalytics failed", t);
        }
    }

    // Access for the dialog and callback classes of this screen.
    public static AppCompatActivity getHostActivity(RiderInvitationResponseFragment fragment) {
        return fragment.activity;
    }

    /**
     * getHostActivity and the other activity getters here all return the same fragment.activity.
     */
    public static AppCompatActivity getParentActivity(RiderInvitationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getRideActivity(RiderInvitationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getMatchActivity(RiderInvitationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getResultActivity(RiderInvitationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getRejectActivity(RiderInvitationResponseFragment fragment) {
        return fragment.activity;
    }

    /**
     * The handler's own id, which rejectInvitation uses only when the bundle has no Id.
     */
    public static int getNotificationId(RiderInvitationResponseFragment fragment) {
        return fragment.notificationId;
    }

    /**
     * getMessageParams, getMessageBundle and getActionBundle all return the one messageParams
     * bundle.
     */
    public static Bundle getMessageParams(RiderInvitationResponseFragment fragment) {
        return fragment.messageParams;
    }

    public static Bundle getMessageBundle(RiderInvitationResponseFragment fragment) {
        return fragment.messageParams;
    }

    public static Bundle getActionBundle(RiderInvitationResponseFragment fragment) {
        return fragment.messageParams;
    }
}
