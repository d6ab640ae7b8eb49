package unnamed;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.regularride.InviteRegularRiderRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.tips.TipsFactory;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.RegularRide;

/**
 * Outcome of a regular passenger's invite to a matched regular rider, for the activity that was
 * current when the invite started.
 */
public final class RegularRiderInviteCallback implements InviteRegularRiderRetrofit.OnRegularRiderInviteCallback {
    public final AppCompatActivity activity;
    public final MatchedRegularUser matchedUser;
    public final RegularRide ride;

    public RegularRiderInviteCallback(AppCompatActivity activity, MatchedRegularUser matchedUser, RegularRide ride) {
        this.activity = activity;
        this.matchedUser = matchedUser;
        this.ride = ride;
    }

    @Override
    public final void riderInviteFailed(Throwable ex) {
        RideManagementUtils.handlePassengerInviteFailedException(ex, ride, activity, true);
    }

    @Override
    public final void riderInviteComplete() {
        String message = String.format(activity.getString(R.string.ride_request_sent), matchedUser.getName());
        // The toast is skipped for a finishing activity, but the tip is still requested.
        if (!activity.isFinishing()) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        TipsFactory.getCacheInstance().displayTip(activity, "INVITE_SEND_RIDER");
    }
}
