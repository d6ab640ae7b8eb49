/*
 * Acts on a ride invitation notification that came with an action bundle. The constructor takes
 * the invite either from the bundle's serialized extra or from its JSON "MsgObject" string.
 * handleAction resolves the current user's ride and picks one of three paths: the decline dialog,
 * the confirmation that asks whether the pickup was crossed, or processAccept. processAccept and
 * joinRiderRide each look the ride up again and show the ride-closed dialog when it is gone. The
 * notification is deleted from NotificationStore only when the server reports the accept or reject
 * as completed, so a failed action leaves it in place.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;

import java.util.Date;

import unnamed.PassengerInvitationListener;
import unnamed.PassengerInviteDialogListener;

/**
 * The ride giver's answer to a passenger's invitation ("RM_RIDER_INVITATION", its fare-change and
 * moderator forms): "Decline" asks for a reason and rejects; accepting takes the passenger into
 * the ride. When the ride has started and the passenger's pickup time is past, the ride giver is
 * asked first whether the pickup point was already crossed.
 */
public class PassengerInvitationResponseFragment extends NotificationActionHandler {

    /**
     * Tag used by this class's log calls.
     */
    public final String logTag = PassengerInvitationResponseFragment.class.getName();

    /**
     * Set in the constructor and read by every action path. handleAction's catch logs any
     * exception thrown along its own paths.
     */
    public RideInvite invite;

    public PassengerInvitationResponseFragment(Bundle actionBundle, QuickRideFragment quickRideFragment) {
        super(actionBundle, quickRideFragment);
        // The serialized extra wins, and the JSON string is parsed only when that extra is absent.
        invite = (RideInvite) messageParams.getSerializable("RIDE_INVITATION");
        if (invite == null && messageParams.getString("MsgObject") != null) {
            invite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, messageParams.getString("MsgObject"));
            // Only the invite parsed from JSON is passed through updateRideInviteTimeValues.
            RideInviteOld.updateRideInviteTimeValues(invite);
        }
    }

    @Override
    public void handleAction() {
        // The base class's handling runs before any decision here.
        super.handleAction();
        // Any exception thrown on these paths is logged and not passed to the caller.
        try {
            // If no current ride is found for the invite, the ride counts as closed and no action
            // is taken.
            Ride currentRide = RiderInvitationResponseFragment.getCurrentUserRide(invite);
            if (currentRide == null) {
                displayRideClosed();
                return;
            }
            // The action name is compared without regard to case, so "decline" and "DECLINE" both
            // reject.
            String action = messageParams.getString(NotificationHandler.ACTION_PERFORMED);
            if ("Decline".equalsIgnoreCase(action)) {
                // The rejection is sent only after a reason is given. Cancelling the dialog does
                // nothing, and the notification stays.
                QuickRideModalDialog.showRejectReasonDialog(activity, currentRide.getRideType(), null, new QuickRideModalDialog.RideRejectReasonAlertDialogListener() {
                    @Override
                    public void reasonGiven(String reason) {
                        // The reject receives a copy of the bundle, not the live one.
                        rejectInvitation(PassengerInvitationResponseFragment.this, reason, getMessageParamsCopy(PassengerInvitationResponseFragment.this));
                    }

                    @Override
                    public void userCancelled() {
                    }
                });
            } else if ("Started".equalsIgnoreCase(currentRide.getStatus()) && invite.getPickupTime() != null
                    && invite.getPickupTime().getTime() < System.currentTimeMillis()) {
                // Example: the ride's status is "Started", the pickup time is 10:00 and the time
                // now is 10:05, so the ride giver is asked before anything else. A null pickup
                // time or a pickup still ahead goes straight to processAccept.
                QuickRideModalDialog.displayConfirmationsDialog(activity,
                        activity.getResources().getString(R.string.passenger_pickup_point_crossed_confirmation),
                        new PassengerInvitationListener(this));
            } else {
                // The ride has not started, or the pickup is still ahead.
                processAccept(messageParams);
            }
        } catch (Throwable t) {
            Log.e(logTag, "handleAction failed", t);
        }
    }

    public final void displayRideClosed() {
        // When the dialog's callback runs, it deletes this notification from the store.
        QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false,
                () -> NotificationStore.getInstance(activity).deleteNotification(notificationId), 0);
    }

    /**
     * Takes the passenger in with the invitation's pickup, drop, times and points. When the
     * passenger asks for less than the ride's points, the ride giver confirms the lower fare first.
     */
    public void processAccept(Bundle params) {
        // The ride is looked up afresh on every call and not taken from handleAction.
        Ride currentRide = RiderInvitationResponseFragment.getCurrentUserRide(invite);
        if (currentRide == null) {
            displayRideClosed();
            return;
        }
        // The points come from the invite and depend on the current ride's type.
        double points = RideViewUtils.getPointsFromRideInvitation(invite, currentRide.getRideType());
        // Whether this is a moderator notification is taken from the bundle's "Type" value.
        boolean moderator = RideViewUtils.isModeratorNotification(params.getString("Type"));
        // Example: the ride's points are 100 and the invite asks 80 with fareChange set, so the
        // ride giver confirms the lower fare first. With 120, or with fareChange not set, the
        // passenger is joined directly, and newFare is still passed along.
        if (invite.getFareChange() && invite.getNewFare() < points) {
            QuickRideModalDialog.displayFareChangeAcceptConfirmationDialog(activity, invite.getInvitingUserName(), invite.getNewFare(), points,
                    new PassengerInviteDialogListener(this, invite.getRideId(), invite.getRiderId(), invite.getPassengerRideId(), invite.getPassengerId(),
                            invite.getPickupAddress(), invite.getPickupTime(), invite.getPickupLatitude(), invite.getPickupLongitude(),
                            invite.getDropAddress(), invite.getDropLatitude(), invite.getDropLongitude(), invite.getDropTime(),
                            invite.getMatchedDistance(), points, invite.getNoOfSeats(), currentRide.getRideType(), invite.getId(), invite.getNewFare(),
                            invite.getFareChange(), invite.getPkTime(), invite.getDpTime(), invite.getMatchPercentageOnPassengerRoute(),
                            invite.getMatchPercentageOnRiderRoute(), invite.getRideType(), moderator));
        } else {
            joinRiderRide(invite.getPickupLatitude(), invite.getPickupLongitude(), invite.getDropLatitude(), invite.getDropLongitude(),
                    invite.getMatchedDistance(), points, invite.getNewFare(), invite.getNoOfSeats(), invite.getMatchPercentageOnPassengerRoute(),
                    invite.getMatchPercentageOnRiderRoute(), invite.getRideId(), invite.getRiderId(), invite.getPassengerRideId(), invite.getPassengerId(),
                    invite.getId(), invite.getPkTime(), invite.getDpTime(), invite.getPickupAddress(), invite.getDropAddress(), currentRide.getRideType(),
                    invite.getRideType(), invite.getPickupTime(), invite.getDropTime(), invite.getFareChange(), moderator);
        }
    }

    /**
     * Sends the join request using the invite's values as given. A completed join removes the
     * notification, and a failed one is only logged.
     */
    public void joinRiderRide(double pickupLatitude, double pickupLongitude, double dropLatitude, double dropLongitude,
                              double matchedDistance, double points, double newFare, int seats, int matchPercentage, int riderMatchPercentage,
                              long riderRideId, long riderUserId, long passengerRideId, long passengerUserId, long invitationId,
                              long pkTime, long dpTime, String pickupAddress, String dropAddress, String rideType, String inviteRideType,
                              Date pickupTime, Date dropTime, boolean fareChange, boolean moderator) {
        // The ride is checked again here, since this method is public and can be called without
        // processAccept.
        Ride currentRide = RiderInvitationResponseFragment.getCurrentUserRide(invite);
        if (currentRide == null) {
            displayRideClosed();
            return;
        }
        // After the ride check, the request is sent with the current ride and the arguments as
        // given.
        new JoinPassengerToRiderRideRetrofit(currentRide, riderRideId, riderUserId, passengerRideId, rideType, passengerUserId,
                pickupAddress, pickupLatitude, pickupLongitude, pickupTime, dropAddress, dropLatitude, dropLongitude, dropTime,
                matchedDistance, points, seats, invitationId, newFare, activity, false, fareChange, true, pkTime, dpTime,
                matchPercentage, riderMatchPercentage, inviteRideType, moderator, null, new RideInvitationActionCompletionListener() {
            @Override
            public void rideInviteActionPending() {
            }

            @Override
            public void rideInviteActionCompleted() {
                // The notification is removed only once the join has completed.
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            }

            @Override
            public void rideInviteActionFailed(Throwable throwable) {
                // The notification is kept, so the invitation can be acted on again.
                Log.e(logTag, "taking in the passenger of invitation " + invitationId + " failed", throwable);
            }
        }, true);
    }

    /**
     * Rejects the invitation as the ride giver. The notification named by the bundle's "Id" is
     * deleted once the rejection went through.
     */
    public static void rejectInvitation(PassengerInvitationResponseFragment fragment, String reason, Bundle bundle) {
        // The invite is read from the fragment when the rejection starts, not later.
        RideInvite invite = fragment.invite;
        // The id comes from the bundle's "Id", falling back to this fragment's notificationId. A
        // non-numeric "Id" throws NumberFormatException before any request is sent.
        final int notificationId = Integer.parseInt(bundle.getString("Id", String.valueOf(fragment.notificationId)));
        final AppCompatActivity activity = fragment.activity;
        // Each id is sent as its decimal string. The moderator flag comes from the bundle's
        // "Type", as it does on the accept path.
        new RiderRejectingPassengerInvitationRetrofit(String.valueOf(invite.getRideId()), String.valueOf(invite.getRiderId()),
                String.valueOf(invite.getPassengerRideId()), String.valueOf(invite.getPassengerId()), String.valueOf(invite.getId()),
                invite.getRideType(), activity, reason, false, RideViewUtils.isModeratorNotification(bundle.getString("Type")),
                new RideInvitationActionCompletionListener() {
                    @Override
                    public void rideInviteActionPending() {
                    }

                    @Override
                    public void rideInviteActionCompleted() {
                        // Removes the notification named by the parsed id, which may differ from
                        // the fragment's own.
                        NotificationStore.getInstance(activity).deleteNotification(notificationId);
                    }

                    @Override
                    public void rideInviteActionFailed(Throwable throwable) {
                        // The notification is kept when the rejection fails.
                        Log.e(PassengerInvitationResponseFragment.class.getName(), "rejecting invitation failed", throwable);
                    }
                });
    }

    /**
     * Returns the live bundle, so any change made through it is seen by this fragment.
     */
    public static Bundle getMessageParams(PassengerInvitationResponseFragment fragment) {
        return fragment.messageParams;
    }

    /** A copy, so that the rejection does not see later changes of the action's bundle. */
    public static Bundle getMessageParamsCopy(PassengerInvitationResponseFragment fragment) {
        // The Bundle copy constructor copies the mappings, but the values themselves are still
        // shared.
        return new Bundle(fragment.messageParams);
    }
}
