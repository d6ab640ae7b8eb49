package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedPassengersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideMatchesFoundToRiderResponseFragment;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.List;

/**
 * Outcome of inviting the matched passenger from the notification: the user hears that the
 * request went out (or why it failed) on the screen in front, as for any passenger invite.
 */
public final class InviteResultListener implements InviteSelectedPassengersRetrofit.OnPassengerInviteCallBack {
    public final RideMatchesFoundToRiderResponseFragment handler;
    public final RiderRide ride;

    public InviteResultListener(RideMatchesFoundToRiderResponseFragment handler, RiderRide ride) {
        this.handler = handler;
        this.ride = ride;
    }

    @Override
    public void inviteCompletedPassengers(List<MatchedUser> matchedUserList) {
        new PassengerInviteCallback(currentActivity(), ride).inviteCompletedPassengers(matchedUserList);
    }

    @Override
    public void inviteFailedPassengers(List<Throwable> errors) {
        new PassengerInviteCallback(currentActivity(), ride).inviteFailedPassengers(errors);
    }

    private static AppCompatActivity currentActivity() {
        return QuickRideApplication.getInstance().getCurrentActivity();
    }
}
