/*
 * Handles invite and remove taps for riders matched to a passenger's regular ride. Both invite
 * entry points go through completeInvite. For a matched rider with vehicle type "Bike" and
 * getRiderHasHelmet true, it first shows a two-button dialog and sends the invite only on the
 * primary action. Every other user is invited at once with InviteRegularRiderRetrofit and a
 * MatchedRegularRiderInviteCallback bound to this adapter. Removal starts
 * UnJoinRegularPassengerRetrofit for this passenger ride.
 */
package com.syvitia.quickride.androidapp.regularride;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.Ride;

import java.util.List;

public class MatchedRegularRidersAdapter extends MatchedRegularUsersBaseSection {

    public MatchedRegularRidersAdapter(AppCompatActivity activity, List<MatchedRegularUser> users,
                                       Ride ride, boolean connectedMode, MatchedRegularUsersAdapterListener matchedRegularUsersViewAdapterListener) {
        super(activity, users, ride, connectedMode, matchedRegularUsersViewAdapterListener);
    }

    @Override
    public void onInviteClick(MatchedRegularUser user) {
        completeInvite(user);
    }

    @Override
    public void completeInvite(MatchedRegularUser user) {
        if (user instanceof  MatchedRegularRider) {
            MatchedRegularRider matchedRegularRider = (MatchedRegularRider) user;
            // The vehicle type check ignores case, so "bike" or "BIKE" also lead to the dialog.
            if ("Bike".equalsIgnoreCase(matchedRegularRider.getVehicleType()) && matchedRegularRider.getRiderHasHelmet()) {
                QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null, null, activity.getResources().getString(R.string.helmet_positive_action), activity.getResources().getString(R.string.helmet_negative_action), new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        // Uses MatchedRegularRidersAdapter.this because a bare this here would be
                        // the dialog listener.
                        new InviteRegularRiderRetrofit(user, (RegularPassengerRide) ride, new MatchedRegularRiderInviteCallback(MatchedRegularRidersAdapter.this, user));

                    }

                    // Choosing the secondary action sends nothing, so the invite is dropped.
                    @Override
                    public void doSecondaryAction() {
                    }

                    @Override
                    public void handleCheckBox(boolean isChecked) {

                    }
                }, false, false);
                // Returning stops the immediate invite below, which leaves the dialog's primary
                // action as the only path that sends it.
                return;
            }
        }
        
         new InviteRegularRiderRetrofit(user, (RegularPassengerRide) ride, new MatchedRegularRiderInviteCallback(this, user));
    }

    @Override
    public void onRemoveClick(MatchedRegularUser user) {
        // The argument order differs from the passenger adapter: this ride's id and its owner's
        // user id come first, then the matched rider's ride id, tagged "RegularPassenger".
        new UnJoinRegularPassengerRetrofit(ride.getId(), ride.getUserId(), user.getRideid(), activity, "RegularPassenger");
    }
}
