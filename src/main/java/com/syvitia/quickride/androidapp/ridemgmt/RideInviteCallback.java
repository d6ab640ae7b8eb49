/*
 * Reports the result of inviting selected passengers to a newly created rider ride. On success it
 * toasts who was invited and moves the fragment to the ride view. On failure it passes the first
 * error to RideManagementUtils, and moves to the ride view only once that error message has been
 * displayed.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedPassengersRetrofit;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.List;

public final class RideInviteCallback implements InviteSelectedPassengersRetrofit.OnPassengerInviteCallBack {
    public final RideCreationFirstStepBaseFragment fragment;
    public final RiderRide ride;

    public RideInviteCallback(RideCreationFirstStepBaseFragment fragment, RiderRide ride) {
        this.fragment = fragment;
        this.ride = ride;
    }

    @Override
    public void inviteCompletedPassengers(List<MatchedUser> completedUserList) {
        // An empty list gives "" and one user gives that user's name. With three users, the text
        // is the first user's name followed by the and_others string.
        String completedUserNames = completedUserList.isEmpty() ? "" : "" + completedUserList.get(0).getName();
        if (completedUserList.size() > 1) {
            StringBuilder stringBuilder = new StringBuilder(completedUserNames);
            stringBuilder.append(fragment.activity.getResources().getString(R.string.and_others));
            completedUserNames = stringBuilder.toString();
        }
        // The name text fills the placeholder in the ride_request_sent string.
        String invitationSentToUser = String.format(fragment.activity.getResources().getString(R.string.ride_request_sent), completedUserNames);
        if (fragment.activity != null && !fragment.activity.isFinishing()) {
            Toast.makeText(fragment.activity, invitationSentToUser, Toast.LENGTH_LONG).show();
        }
        // Moves on to the ride view whether or not the toast could be shown.
        fragment.moveToRideViewAndResetScreen(ride);
    }

    @Override
    public void inviteFailedPassengers(List<Throwable> failedItems) {
        // Only the first failure decides the handling, so failedItems must hold at least one item.
        Throwable failedException = failedItems.get(0);
        RideCreationFirstStepBaseFragment.InviteFailedMessageDisplayReceiver receiver = new RideCreationFirstStepBaseFragment.InviteFailedMessageDisplayReceiver() {
            @Override
            public void displayedErrorMessage() {
                fragment.moveToRideViewAndResetScreen(ride);
            }
        };
        RideManagementUtils.handlePassengerInviteFailureScenario(failedException, ride, fragment.activity, receiver);
    }
}
