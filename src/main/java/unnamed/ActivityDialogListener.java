/*
 * Links two dialog callbacks to one activity. Confirming the modal info dialog starts a logout on
 * the app's shared thread pool. A finished invite-status update shows a cancellation toast, but
 * only while the activity is still alive.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.LogoutAsyncTask;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class ActivityDialogListener implements UpdateRideInvitationStatusAsyncTask.UpdateRideInviteStatusListener, QuickRideModalDialog.InfoDialogActionListener {
    /**
     * Activity shared by both callbacks; it is the context for the logout task and for the toast.
     */
    public final AppCompatActivity activity;

    public ActivityDialogListener(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.InfoDialogActionListener
    public final void doAction() {
        AppCompatActivity appCompatActivity = this.activity;
        // The logout runs on the shared pool, not the calling thread, and receives the activity
        // plus the application name read from it; the task takes no inputs, hence the empty Void
        // array.
        new LogoutAsyncTask(appCompatActivity, QuickRideApplication.getApplicationName(appCompatActivity)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
    }

    @Override // com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask.UpdateRideInviteStatusListener
    public final void rideInviteStatusUpdated() {
        AppCompatActivity appCompatActivity = this.activity;
        // The status update can finish after the user has left the screen, so a null or finishing
        // activity is skipped and no toast appears.
        if (appCompatActivity != null && !appCompatActivity.isFinishing()) {
            ErrorLogger.showToast(appCompatActivity, R.string.invite_cancelled_toast, appCompatActivity, 0, 17, 0, 0);
        }
    }
}
