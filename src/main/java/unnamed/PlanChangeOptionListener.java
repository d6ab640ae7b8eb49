package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelCallBack;

/**
 * Told when the ride is cancelled from the plan-change options opened on the high alert screen:
 * the high alert notification that opened the screen belongs to a cancelled ride now, so it is
 * deleted.
 */
public final class PlanChangeOptionListener implements RideCancelCallBack {
    public final HighAlertAcceptationFragment fragment;

    public PlanChangeOptionListener(HighAlertAcceptationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void rideCancelled() {
        Log.i(fragment.logTag, "ride " + fragment.ride.getId() + " cancelled from plan change options");
        // A missing id reads as 0, as when the screen was opened.
        int notificationId = fragment.getArguments() != null ? fragment.getArguments().getInt(HighAlertInvitationFragment.NOTIFICATION_ID, 0) : 0;
        if (notificationId != 0) {
            NotificationStore.getInstance(fragment.hostActivity).deleteNotification(notificationId);
        }
    }
}
