/*
 * Handles the result of an invite request made through PassengerInviteRidersRetrofit, acting on
 * the fragment it holds. On success it toasts the first invited rider's name and deletes the
 * fragment's notification. If the fragment's rider ride is still cached as Scheduled or Delayed
 * with no passengers, it also constructs a cancellation request and toasts that the ride is
 * cancelled. On failure it only deletes the notification. The activity is fetched from the
 * fragment again at each use.
 */
package unnamed;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.CancelRideWhenNoRideParticipantGetEffectedRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RiderToCreatePassengerRideResponseFragment;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.List;

public final class RiderInviteCallback implements PassengerInviteRidersRetrofit.OnRiderInviteCallBack {
    public final RiderToCreatePassengerRideResponseFragment fragment;

    public RiderInviteCallback(RiderToCreatePassengerRideResponseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void riderInviteComplete(List<MatchedUser> response) {
        // Reads element 0, so the response must hold at least one matched user.
        String message = String.format(RiderToCreatePassengerRideResponseFragment.getActivityOf(this.fragment)
                .getResources().getString(R.string.ride_request_sent), response.get(0).getName());
        // The toast is shown only while the activity exists and is not finishing.
        if (RiderToCreatePassengerRideResponseFragment.getActivityOf(this.fragment) != null) {
            if (!RiderToCreatePassengerRideResponseFragment.getActivityOf(this.fragment).isFinishing()) {
                Toast.makeText(RiderToCreatePassengerRideResponseFragment.getActivityOf(this.fragment), message, Toast.LENGTH_LONG).show();
            }
        }
        // The fragment's notification id is deleted on both the success path and the failure path.
        NotificationStore.getInstance(RiderToCreatePassengerRideResponseFragment.getActivityOf(this.fragment))
                .deleteNotification(RiderToCreatePassengerRideResponseFragment.getNotificationIdOf(this.fragment));
        // The rider ride is looked up in the active-rides cache by the fragment's riderRideId; if
        // it is absent, nothing more happens.
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRides().get(this.fragment.riderRideId);
        if (ride != null) {
            // For example, status delayed in any letter case with 0 passengers qualifies, while 1
            // passenger, or a status other than Scheduled or Delayed, does not.
            if ((ride.getStatus().equalsIgnoreCase("Scheduled") || ride.getStatus().equalsIgnoreCase("Delayed")) && ride.getNoOfPassengers() == 0) {
                new CancelRideWhenNoRideParticipantGetEffectedRetrofit(RiderToCreatePassengerRideResponseFragment.getActivityOf(this.fragment), ride, "");
                if (RiderToCreatePassengerRideResponseFragment.getActivityOf(this.fragment) != null) {
                    if (!RiderToCreatePassengerRideResponseFragment.getActivityOf(this.fragment).isFinishing()) {
                        Toast.makeText(RiderToCreatePassengerRideResponseFragment.getActivityOf(this.fragment), RiderToCreatePassengerRideResponseFragment.getActivityOf(this.fragment).getResources().getString(R.string.rideCancel), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public final void riderInviteFailed(List<Throwable> exceptions) {
        NotificationStore.getInstance(RiderToCreatePassengerRideResponseFragment.getActivityOf(this.fragment)).deleteNotification(RiderToCreatePassengerRideResponseFragment.getNotificationIdOf(this.fragment));
    }
}
