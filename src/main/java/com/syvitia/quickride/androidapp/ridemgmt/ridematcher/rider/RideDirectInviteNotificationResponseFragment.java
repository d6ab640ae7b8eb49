/*
 * Creates the user's ride for a direct invitation and joins it, or rejects the invitation, with
 * the invite parsed from the bundle's MsgObject JSON and the draft ride read from its scheduleRide
 * entry. The bundle's USER_TYPE picks the side. As passenger, the ride giver is fetched as a
 * match, taken through the helmet and verification dialogs, and joined through a helper that also
 * creates the passenger ride. As ride giver, a vehicle with a registration number is settled
 * first, the rider ride is created, and only its creation callback joins the passenger. Rejections
 * on either side remove the notification through NotificationRemovalListener once they complete,
 * and dialog and receiver classes reach the activity, bundle and notification id through the
 * static getters at the end.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.VerifyValidationDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerRejectingRiderInvitationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderRejectingPassengerInvitationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideCreationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.Vehicle;

import unnamed.MiscHelpers;
import unnamed.RideInviteCompletionHandler;
import unnamed.RideInviteCompletionListener;
import unnamed.RideInviteDialogListener;
import unnamed.ConfirmRideJoinDialogListener;
import unnamed.VehicleConfiguredReceiver;

/**
 * The answer to an invitation sent straight to the user (by contact, group or to an old user),
 * who has no ride for it yet. "Decline" rejects it. Otherwise, for an invitation from a ride
 * giver, the user's passenger ride ("scheduleRide") is created and joined to that ride; for an
 * invitation from a passenger, the user's rider ride is created with the default vehicle
 * (configured first when it has no registration number) and the passenger is taken in.
 */
public class RideDirectInviteNotificationResponseFragment extends NotificationActionHandler {

    public final String logTag = RideDirectInviteNotificationResponseFragment.class.getName();

    /**
     * Set only from the MsgObject JSON; with no such key it stays null and handleAction just
     * deletes the notification.
     */
    public RideInvite invite;
    /**
     * The vehicle for the rider ride, loaded in handleAction and read by createRiderRide, which
     * loads the default vehicle itself when this is still null.
     */
    public Vehicle vehicle;

    public RideDirectInviteNotificationResponseFragment(Bundle actionBundle, QuickRideFragment quickRideFragment) {
        super(actionBundle, quickRideFragment);
        if (messageParams.getString("MsgObject") != null) {
            invite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, messageParams.getString("MsgObject"));
            // The parsed invite goes through updateRideInviteTimeValues before any step reads it.
            RideInviteOld.updateRideInviteTimeValues(invite);
        }
    }

    @Override
    public void handleAction() {
        super.handleAction();
        try {
            // Without an invitation nothing can be answered, so only the notification is removed.
            if (invite == null) {
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
                return;
            }
            String action = messageParams.getString(NotificationHandler.ACTION_PERFORMED);
            // Only USER_TYPE Rider, in any case, counts as an invitation from a ride giver. A
            // missing or other value is treated as an invitation from a passenger, so a null
            // USER_TYPE with a non-Decline action creates a rider ride.
            boolean fromRider = "Rider".equalsIgnoreCase(messageParams.getString("USER_TYPE"));
            if ("Decline".equalsIgnoreCase(action)) {
                // Declining on the passenger side goes through the static reject with no reason
                // and this bundle, so the bundle's Id can pick the notification.
                if (fromRider) {
                    rejectInvitationAsPassenger(this, null, messageParams);
                } else {
                    // The ride-giver side rejects with the handler's own notification id.
                    rejectInvitationAsRider();
                }
                return;
            }
            // The draft ride is cast by side below; a ride of the other kind throws
            // ClassCastException, which the catch at the end only logs.
            Ride scheduleRide = (Ride) messageParams.getSerializable("scheduleRide");
            if (fromRider) {
                final PassengerRide passengerRide = (PassengerRide) scheduleRide;
                // The passenger ride id is passed as 0 and the user id is the current user's,
                // since the passenger ride is only created on join.
                new GetMatchingUserRetrofit(activity, invite.getRideId(), 0, MiscHelpers.currentUserId(), "Rider", new GetMatchingUserRetrofit.OnMatchedUserCallback() {
                    @Override
                    public void receiveMatchedUser(MatchedUser matchedUser) {
                        // The Rider match type is expected to yield a MatchedRider; another
                        // subtype makes this cast throw.
                        MatchedRider rider = (MatchedRider) matchedUser;
                        // The helmet question is asked only for a bike whose rider has a helmet; a
                        // car with the helmet flag set goes straight to the verification check.
                        if ("Bike".equalsIgnoreCase(rider.getVehicleType()) && rider.getRiderHasHelmet()) {
                            QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null, null,
                                    activity.getResources().getString(R.string.helmet_positive_action), activity.getResources().getString(R.string.helmet_negative_action),
                                    new RideInviteDialogListener(RideDirectInviteNotificationResponseFragment.this, passengerRide, rider), true, false);
                        } else {
                            verifyAndJoinPassenger(rider, passengerRide);
                        }
                    }

                    @Override
                    public void receiveMatchedUserFailed(Throwable throwable) {
                        // Any failure to fetch the ride giver is shown through the shared error
                        // processing, and no ride is created.
                        ErrorProcessUtil.processException(activity, throwable, false, null);
                    }
                });
            } else {
                RiderRide riderRide = (RiderRide) scheduleRide;
                vehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);
                // A missing default vehicle, or one whose registration number is null or empty,
                // must be configured first; the receiver carries the draft ride and a null
                // passenger.
                if (vehicle == null || vehicle.getRegno() == null || vehicle.getRegno().isEmpty()) {
                    new VehicleConfigurationDialogue().displayVehicleConfigurationDialog(activity, vehicle, new VehicleConfiguredReceiver(this, riderRide, null));
                } else {
                    // With a usable vehicle the ride is created at once, and the passenger's
                    // values then come from the invitation.
                    createRiderRide(riderRide, null);
                }
            }
        } catch (Throwable t) {
            Log.e(logTag, "handleAction failed", t);
        }
    }

    /**
     * A ride giver whose profile is verified, or a male user, or one already asked about this ride
     * giver, joins at once; otherwise the unverified-user dialog asks first.
     */
    public void verifyAndJoinPassenger(MatchedRider rider, PassengerRide passengerRide) {
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        // Verification counts only when the data is present and says verified; the three tests
        // short-circuit in order, so the stored dialog status is read last.
        if ((rider.getProfileVerificationData() != null && rider.getProfileVerificationData().getProfileVerified())
                || "M".equalsIgnoreCase(cache.getCurrentUserGender()) || cache.getVerifyDialogStatus(activity, String.valueOf(rider.getUserid()))) {
            confirmRideJoin(rider, passengerRide);
        } else {
            // The listener holds this handler, the draft passenger ride and the rider for what
            // follows the dialog.
            VerifyValidationDialog.displayVerificationCheckDialog(activity, rider.getUserid(), new ConfirmRideJoinDialogListener(this, passengerRide, rider), false);
        }
    }

    /** Creates the passenger ride and joins it to the ride giver. */
    public void confirmRideJoin(MatchedRider rider, PassengerRide passengerRide) {
        // Passes the base class's fragment, not this handler, to the shared create-and-join
        // helper.
        RideManagementUtils.createPassengerRideAndJoinPassengerToRide(fragment, rider, passengerRide, true, false, new RideManagementUtils.RideCreationAndJoinReceiver() {
            // Creation alone does nothing here; the completion below runs only once the join has
            // succeeded.
            @Override
            public void rideCreatedSuccess(Ride createdRide) {
            }

            @Override
            public void rideJoinedSuccess(MatchedRider joinedMatchedRider, PassengerRide createdRide) {
                // A fresh completion listener for this handler is told the invitation was
                // completed.
                new RideInviteCompletionListener(RideDirectInviteNotificationResponseFragment.this).rideInviteActionCompleted();
            }

            @Override
            public void rideJoinFailed() {
                // Both failures are only logged with the invitation id, and the notification
                // stays.
                Log.e(logTag, "joining the ride of invitation " + invite.getId() + " failed");
            }

            @Override
            public void rideCreationFailed() {
                Log.e(logTag, "creating the ride for invitation " + invite.getId() + " failed");
            }
        });
    }

    /**
     * Creates the rider ride with the vehicle's details and then takes in the inviting passenger
     * at the invitation's pickup and drop.
     */
    public void createRiderRide(RiderRide riderRide, MatchedPassenger passenger) {
        // Reloads the default vehicle when none was stored, so this works when reached without
        // handleAction having set it.
        if (vehicle == null) {
            vehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);
        }
        // The ride takes every vehicle detail, including the registration as its vehicle number.
        riderRide.setVehicleId(vehicle.getId());
        riderRide.setFarePerKm(vehicle.getFare());
        riderRide.setVehicleModel(vehicle.getModel());
        riderRide.setCapacity(vehicle.getCapacity());
        // Available seats start equal to capacity, since no one has joined the new ride. For
        // example, a capacity of 3 gives 3 free seats.
        riderRide.setAvailableSeats(vehicle.getCapacity());
        riderRide.setAdditionalFacilities(vehicle.getAdditionalFacilities());
        riderRide.setVehicleType(vehicle.getVehicleType());
        riderRide.setVehicleNumber(vehicle.getRegno());
        // The passenger is joined only from the created ride's callback, once the ride's server id
        // exists.
        new RiderRideCreationRetrofit(riderRide, null, activity, new RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver() {
            @Override
            public void newRideCreated(RiderRide ride) {
                // A MatchedPassenger, when given, supplies seats, passenger ride and passenger
                // user; otherwise they come from the invitation. With passenger null and an
                // invitation for 2 seats, seats is 2.
                int seats = passenger != null ? passenger.getRequiredSeats() : invite.getNoOfSeats();
                long passengerRideId = passenger != null ? passenger.getRideid() : invite.getPassengerRideId();
                long passengerUserId = passenger != null ? passenger.getUserid() : invite.getPassengerId();
                // Joins to the newly created ride by its own id, user and type, with the
                // invitation's pickup, drop and times and the rider-side points and fare; the
                // moderator flag is false here.
                new JoinPassengerToRiderRideRetrofit(ride, ride.getId(), ride.getUserId(), passengerRideId, ride.getRideType(), passengerUserId,
                        invite.getPickupAddress(), invite.getPickupLatitude(), invite.getPickupLongitude(), invite.getPickupTime(),
                        invite.getDropAddress(), invite.getDropLatitude(), invite.getDropLongitude(), invite.getDropTime(),
                        invite.getMatchedDistance(), invite.getRiderPoints(), seats, invite.getId(), invite.getNewRiderFare(), activity, false,
                        invite.getFareChange(), true, invite.getPkTime(), invite.getDpTime(), invite.getMatchPercentageOnPassengerRoute(),
                        invite.getMatchPercentageOnRiderRoute(), invite.getRideType(), false, null,
                        new RideInviteCompletionHandler(RideDirectInviteNotificationResponseFragment.this), true);
            }

            @Override
            public void rideCreatedFailed(Throwable e) {
                // A creation failure is shown through the shared error processing, and no join is
                // tried.
                ErrorProcessUtil.processException(activity, e, false, null);
            }
        }, false, true, true, true);
    }

    /** Rejects an invitation from a ride giver; the notification goes once that went through. */
    public static void rejectInvitationAsPassenger(RideDirectInviteNotificationResponseFragment fragment, String reason, Bundle bundle) {
        RideInvite invite = fragment.invite;
        // The bundle's Id string overrides the handler's id and must parse as an int, or
        // NumberFormatException is thrown.
        final int notificationId = Integer.parseInt(bundle.getString("Id", String.valueOf(fragment.notificationId)));
        final AppCompatActivity activity = fragment.activity;
        // The reason is passed through as given, which is null when called from handleAction.
        new PassengerRejectingRiderInvitationRetrofit(String.valueOf(invite.getRideId()), String.valueOf(invite.getRiderId()),
                String.valueOf(invite.getPassengerRideId()), String.valueOf(invite.getPassengerId()), invite.getRideType(),
                String.valueOf(invite.getId()), activity, reason, null, new NotificationRemovalListener(activity, notificationId));
    }

    public final void rejectInvitationAsRider() {
        // Unlike the passenger-side reject, this uses the handler's own notification id and sends
        // no reason.
        new RiderRejectingPassengerInvitationRetrofit(String.valueOf(invite.getRideId()), String.valueOf(invite.getRiderId()),
                String.valueOf(invite.getPassengerRideId()), String.valueOf(invite.getPassengerId()), String.valueOf(invite.getId()),
                invite.getRideType(), activity, null, false, false, new NotificationRemovalListener(activity, notificationId));
    }

    /** Deletes the invitation's notification once the rejection went through. */
    public static final class NotificationRemovalListener implements RideInvitationActionCompletionListener {
        /**
         * Holds its own activity and id, so it needs no reference to the handler.
         */
        public final AppCompatActivity activity;
        public final int notificationId;

        public NotificationRemovalListener(AppCompatActivity activity, int notificationId) {
            this.activity = activity;
            this.notificationId = notificationId;
        }

        @Override
        public void rideInviteActionPending() {
        }

        @Override
        public void rideInviteActionCompleted() {
            // Deletion happens only on completion; pending does nothing.
            NotificationStore.getInstance(activity).deleteNotification(notificationId);
        }

        @Override
        public void rideInviteActionFailed(Throwable throwable) {
            // A failed rejection is only logged, and the notification remains.
            Log.e(RideDirectInviteNotificationResponseFragment.class.getName(), "rejecting invitation failed", throwable);
        }
    }

    // Access for the dialog and callback classes of this screen: the host activity, the
    // notification id and the action's bundle.
    public static AppCompatActivity getAcceptActivity(RideDirectInviteNotificationResponseFragment fragment) {
        // Every activity getter from here to getVehicleActivity returns the same
        // fragment.activity.
        return fragment.activity;
    }

    public static AppCompatActivity getCancelActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getConfirmActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getCreateActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getDeclineActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getDeleteActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getDialogActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getExitCheckActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getFinishingActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getJoinActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getMemberDeletedActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getPendingActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getRejectActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getRetryActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getRideActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getToastActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getUnjoinActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getVehicleActivity(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.activity;
    }

    /**
     * The action bundle, holding MsgObject, USER_TYPE and scheduleRide among its entries.
     */
    public static Bundle getMessageParams(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.messageParams;
    }

    /**
     * All five notification id getters return the same fragment.notificationId.
     */
    public static int getNotificationIdForAccept(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.notificationId;
    }

    public static int getNotificationIdForExit(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.notificationId;
    }

    public static int getNotificationIdForJoin(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.notificationId;
    }

    public static int getNotificationIdForRemoval(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.notificationId;
    }

    public static int getNotificationIdForVerify(RideDirectInviteNotificationResponseFragment fragment) {
        return fragment.notificationId;
    }
}
