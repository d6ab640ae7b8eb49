/*
 * Handles the result of accepting a direct ride invitation. On success it shows a "Successfully
 * joined" toast when the fragment's activity is present and not finishing. It then deletes the
 * invitation's notification from NotificationStore. Failure and pending results do nothing.
 */
package unnamed;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideDirectInviteNotificationResponseFragment;

public final class RideInviteCompletionListener implements RideInvitationActionCompletionListener {

    public final RideDirectInviteNotificationResponseFragment fragment;

    public RideInviteCompletionListener(RideDirectInviteNotificationResponseFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void rideInviteActionCompleted() {
        // When the activity is null or finishing, only the toast is skipped; the notification
        // below is still deleted.
        if (RideDirectInviteNotificationResponseFragment.getPendingActivity(fragment) != null
                && !RideDirectInviteNotificationResponseFragment.getCancelActivity(fragment).isFinishing()) {
            Toast.makeText(RideDirectInviteNotificationResponseFragment.getDeclineActivity(fragment), "Successfully joined to the ride", Toast.LENGTH_SHORT).show();
        }
        NotificationStore.getInstance(RideDirectInviteNotificationResponseFragment.getRejectActivity(fragment))
                .deleteNotification(RideDirectInviteNotificationResponseFragment.getNotificationIdForAccept(fragment));
    }

    @Override
    public void rideInviteActionFailed(Throwable error) {

    }

    @Override
    public void rideInviteActionPending() {

    }
}
