/*
 * Reports the outcome of inviting selected passengers to a rider's ride. On success it builds a
 * name from the first invited passenger, widened through the and_others string when more than one
 * was invited. It shows that name in a long toast while the activity is alive, then asks the tips
 * cache to show the invite tip. On failure it hands the errors, the ride and the activity to
 * RideManagementUtils.
 */
package unnamed;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedPassengersRetrofit;
import com.syvitia.quickride.androidapp.tips.TipsFactory;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.List;

public final class PassengerInviteCallback implements InviteSelectedPassengersRetrofit.OnPassengerInviteCallBack {
    public final AppCompatActivity activity;
    public final RiderRide ride;

    public PassengerInviteCallback(AppCompatActivity activity, RiderRide ride) {
        this.activity = activity;
        this.ride = ride;
    }

    @Override
    public final void inviteCompletedPassengers(List<MatchedUser> list) {
        String inviteeName = "";
        // An empty list leaves the name blank, so the message is still formatted and shown, just
        // with an empty name.
        if (!list.isEmpty()) {
            inviteeName = "" + list.get(0).getName();
        }
        // With two or more invitees, only the first name is shown, followed by the and-others
        // wording.
        if (list.size() > 1) {
            inviteeName = ImageLoader.getFormattedString(activity, R.string.and_others, CommonUtils2.newBuilder(inviteeName));
        }
        String message = String.format(activity.getString(R.string.ride_request_sent), inviteeName);
        AppCompatActivity appCompatActivity = activity;
        // The toast is skipped for a null or finishing activity, but the tip request below still
        // runs with that same activity.
        if (appCompatActivity != null && !appCompatActivity.isFinishing()) {
            Toast.makeText(appCompatActivity, message, Toast.LENGTH_LONG).show();
        }
        TipsFactory.getCacheInstance().displayTip(appCompatActivity, "INVITE_SEND_RIDER");
    }

    @Override
    public final void inviteFailedPassengers(List<Throwable> list) {
        RideManagementUtils.handlePassengersInviteFailed(list, ride, activity);
    }

}
