/*
 * Handles invite and remove taps for passengers matched to a rider's regular ride. An invite casts
 * the ride to RegularRiderRide and starts InviteRegularPassengerRetrofit with a callback. On
 * success the callback shows a toast and a tip, and on failure it hands the error to
 * RideManagementUtils. completeInvite takes the same path. Removal starts
 * UnJoinRegularPassengerRetrofit for the passenger against this ride.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.tips.TipsFactory;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;

import java.util.ArrayList;
import java.util.List;

public class MatchedRegularPassengersAdapter extends MatchedRegularUsersBaseSection {

    public MatchedRegularPassengersAdapter(AppCompatActivity activity, List<MatchedRegularUser> users,
                                           Ride ride, boolean connectedMode, MatchedRegularUsersAdapterListener matchedRegularUsersViewAdapterListener) {

        super(activity,users,ride,connectedMode,matchedRegularUsersViewAdapterListener);
    }

    @Override
    public void onInviteClick(MatchedRegularUser user) {
        // Fails with ClassCastException if the section was built with a ride that is not a
        // RegularRiderRide.
        RegularRiderRide myRide = (RegularRiderRide)ride;
        InviteRegularPassengerRetrofit.OnRegularPassengerRideInviteCallBack callBack = new InviteRegularPassengerRetrofit.OnRegularPassengerRideInviteCallBack() {
            @Override
            public void passengerInviteComplete() {
                String sucMsg = String.format(activity.getString(R.string.ride_request_sent), user.getName());
                // The toast is skipped once the activity is finishing, but the tip below is still
                // requested.
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, sucMsg, Toast.LENGTH_LONG).show();
                }
                TipsFactory.getCacheInstance().displayTip(activity, "INVITE_SEND_RIDER");
            }

            @Override
            public void passengerInviteFailed(Throwable exception) {
                // The shared failure handler takes a list, so the single error is wrapped in a
                // one-element list.
                ArrayList<Throwable> exceptions = new ArrayList<>(1);
                exceptions.add(exception);
                RideManagementUtils.handlePassengersInviteFailed(exceptions, ride, activity);
            }
        };
         // The request starts from the constructor, and its result arrives only through callBack.
         new InviteRegularPassengerRetrofit(user, myRide, callBack);
    }

    @Override
    public void completeInvite(MatchedRegularUser user) {
        onInviteClick(user);
    }


    @Override
    public void onRemoveClick(MatchedRegularUser user) {
        // Passes the passenger's ride id and user id, then this rider ride's id, tagged with the
        // "RegularRider" ride type.
        new UnJoinRegularPassengerRetrofit(user.getRideid(), user.getUserid(),
                ride.getId(), activity, "RegularRider");
    }
}
