/*
 * Reacts to the outcome of a ride invitation action taken from the direct invite response
 * fragment. On completion it deletes the fragment's notification from the notification store. It
 * then has the app popup dialog action check and display the preferred vehicle recommendation.
 * Failure and pending outcomes do nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideDirectInviteNotificationResponseFragment;
import com.syvitia.quickride.androidapp.util.DialogUtils;

public final class RideInviteCompletionHandler implements RideInvitationActionCompletionListener {
    public final RideDirectInviteNotificationResponseFragment fragment;

    @Override
    public final void rideInviteActionCompleted() {
        RideDirectInviteNotificationResponseFragment rideDirectInviteNotificationResponseFragment = this.fragment;
        // The store's context and the notification id both come from static accessors on the
        // fragment class, each given this fragment.
        NotificationStore.getInstance(RideDirectInviteNotificationResponseFragment.getVehicleActivity(rideDirectInviteNotificationResponseFragment)).deleteNotification(RideDirectInviteNotificationResponseFragment.getNotificationIdForVerify(rideDirectInviteNotificationResponseFragment));
        // Runs after the delete, with the activity from the fragment's getConfirmActivity
        // accessor.
        DialogUtils.getAppPopupDialogAction().checkAndDisplayPreferredVehicleChangesRecommendDialog(RideDirectInviteNotificationResponseFragment.getConfirmActivity(rideDirectInviteNotificationResponseFragment));
    }

    @Override
    public final void rideInviteActionFailed(Throwable th) {
    }

    public RideInviteCompletionHandler(RideDirectInviteNotificationResponseFragment rideDirectInviteNotificationResponseFragment) {
        this.fragment = rideDirectInviteNotificationResponseFragment;
    }

    @Override
    public final void rideInviteActionPending() {
    }
}
