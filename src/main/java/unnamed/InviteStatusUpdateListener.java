/*
 * Once the invitation status update reports success, shows the invite-cancelled string resource as
 * a toast on the dialog's activity, unless that activity is null or already finishing.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InvitationStatusDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;

public final class InviteStatusUpdateListener implements UpdateRideInvitationStatusAsyncTask.UpdateRideInviteStatusListener {

    public final InvitationStatusDialog dialog;

    public InviteStatusUpdateListener(InvitationStatusDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void rideInviteStatusUpdated() {
        // The check keeps the toast from being shown on an activity that is gone or closing.
        if (dialog.activity != null && ! dialog.activity.isFinishing()) {
            ErrorLogger.showToast(dialog.activity, R.string.invite_cancelled_toast, dialog.activity, 0, 17, 0, 0);
        }
    }

}
