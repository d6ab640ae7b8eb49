/*
 * Sends ride invitations from the ride view. When a passenger picks a rider, inviteSelectedRider
 * wraps the single match in a list. If the rider rides a bike and has a helmet, it first asks the
 * passenger with a modal dialog, and either answer continues to inviteRiders with a flag that
 * records a decline. inviteRiders sends the request through PassengerInviteRidersRetrofit and, on
 * success, shows a toast naming the invitees and a tip. When a rider picks a passenger,
 * inviteSelectedPassenger asks for confirmation if no seat is free and then sends through
 * InviteSelectedPassengersRetrofit.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedPassengersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.tips.TipsFactory;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils2;
import unnamed.PassengerInviteCallback;

public class RideInvitationActionProxy {

    public static void inviteSelectedRider(MatchedUser selectedRide, PassengerRide passengerRide, AppCompatActivity activity) {

        List<MatchedUser> selectedUser = new ArrayList<>();
        selectedUser.add(selectedRide);
        // Only a MatchedRider can trigger the helmet question. Any other MatchedUser is invited
        // directly.
        if (selectedRide instanceof MatchedRider) {
            MatchedRider matchedRider = (MatchedRider) selectedRide;
            // Both conditions must hold: the vehicle type equals "Bike" ignoring case, and the
            // rider reports having a helmet.
            if ("Bike".equalsIgnoreCase(matchedRider.getVehicleType()) && matchedRider.getRiderHasHelmet()) {
                QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null,
                        null, activity.getResources().getString(R.string.helmet_positive_action),
                        activity.getResources().getString(R.string.helmet_negative_action),
                        new QuickRideModalDialog.ModelDialogActionListener() {
                            @Override
                            public void handleCheckBox(boolean isChecked) {

                            }

                            @Override
                            public void doPrimaryAction() {
                                // The positive answer sends the invite with isBikerDeclinedHelmets
                                // set to false, and the negative answer sends it with true.
                                inviteRiders(passengerRide, activity, selectedUser, false);

                            }

                            @Override
                            public void doSecondaryAction() {
                                inviteRiders(passengerRide, activity, selectedUser, true);
                            }
                        }, true, false);
            } else {
                inviteRiders(passengerRide, activity, selectedUser, false);
            }
        }
        else{
            inviteRiders(passengerRide, activity, selectedUser, false);
        }
    }

    public static void inviteRiders(PassengerRide passengerRide, AppCompatActivity activity, List<MatchedUser> selectedUser, boolean isBikerDeclinedHelmets) {
        // The number of seats requested is taken from the passenger's own ride.
        int requiredSeats = passengerRide.getNoOfSeats();
        new PassengerInviteRidersRetrofit(selectedUser, passengerRide, requiredSeats, false, true,
                0, null, null, activity, isBikerDeclinedHelmets, true, new PassengerInviteRidersRetrofit.OnRiderInviteCallBack() {
            @Override
            public void riderInviteComplete(List<MatchedUser> invitedPassengers) {
                // Builds the name for the toast. With invitees [A], userName is "A". With [A, B,
                // C], the first name is wrapped in the and_others string. With no invitees the
                // name stays empty.
                String userName = "";
                if (!invitedPassengers.isEmpty()) {
                    userName = userName + invitedPassengers.get(0).getName();
                }
                if (invitedPassengers.size() > 1) {
                    userName = activity.getString(R.string.and_others, CommonUtils2.newBuilder(userName));
                }
                String popupMessage = String.format(activity.getString(R.string.ride_request_sent), userName);
                // The toast is skipped once the activity is finishing. The tip below is requested
                // either way.
                if (activity != null && !activity.isFinishing())
                    Toast.makeText(activity, popupMessage, Toast.LENGTH_LONG).show();
                TipsFactory.getCacheInstance().displayTip(activity, "INVITE_SEND_RIDER");
            }

            @Override
            public void riderInviteFailed(List<Throwable> errors) {

            }
        });
    }

    /**
     * A ride with zero or fewer available seats needs the rider's consent before inviting. For
     * example, with 0 seats and 3 passengers, the dialog message starts with "3" followed by the
     * confirmation text. Accepting sends the invite and cancelling does nothing.
     */
    public static void inviteSelectedPassenger(RiderRide updatedRide, AppCompatActivity activity, MatchedUser selectedRide, Fragment fragment) {

        if (updatedRide.getAvailableSeats() <= 0) {
            String messageFormat = updatedRide.getNoOfPassengers() + activity.getResources().getString(R.string.confirm_msg_for_reusing_seats_of_ride);
            QuickRideModalDialog.displayNextStepAlertDialog(activity, null, messageFormat, null,
                    activity.getResources().getString(R.string.accept_caps), activity.getResources().getString(R.string.cancel_cap),
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void handleCheckBox(boolean flag) {
                        }

                        @Override
                        public void doPrimaryAction() {
                            List<MatchedUser> selectedUsers = new ArrayList<>();
                            selectedUsers.add(selectedRide);
                            // The invite request is only constructed here, given the activity and
                            // a PassengerInviteCallback for the same ride.
                            new InviteSelectedPassengersRetrofit(updatedRide, selectedUsers, true, 0, null, activity,
                                    new PassengerInviteCallback(activity,updatedRide));
                        }

                        @Override
                        public void doSecondaryAction() {
                        }
                    }, true, false);
        } else {
            // With seats free, the same single-user request is built at once, without a dialog.
            List<MatchedUser> users = new ArrayList<>();
            users.add(selectedRide);
            new InviteSelectedPassengersRetrofit(updatedRide, users, true, 0, null, activity,
                    new PassengerInviteCallback(activity,updatedRide));
        }
    }
}
