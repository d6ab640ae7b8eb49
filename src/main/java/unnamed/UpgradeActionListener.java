/*
 * Saves the prompt time, then starts Play Core's immediate update for the stored update info.
 */
package unnamed;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * The upgrade button of the "update required" dialog: records when the prompt was acted on and
 * starts the immediate in-app update flow for the available update.
 */
public final class UpgradeActionListener implements QuickRideModalDialog.InfoDialogActionListener {
    public final QuickRideHomeActivity activity;
    /**
     * Captured by the caller when the listener is built, not at the moment of the tap.
     */
    public final long currentTimeMillis;
    public final AppUpdateInfo appUpdateInfo;

    public UpgradeActionListener(QuickRideHomeActivity activity, long currentTimeMillis, AppUpdateInfo appUpdateInfo) {
        this.activity = activity;
        this.currentTimeMillis = currentTimeMillis;
        this.appUpdateInfo = appUpdateInfo;
    }

    @Override
    public void doAction() {
        // Written before the flow starts, so the timestamp is saved even if launching the flow
        // throws.
        SharedPreferencesHelper.setAppUpdateAlertLastShownTimeStamp(activity, currentTimeMillis);
        try {
            // Request code 0 is what the activity's result callback sees when the update flow
            // returns.
            activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 0);
        } catch (IntentSender.SendIntentException e) {
            // Failure is only logged; the user gets no message and there is no retry.
            Log.e(QuickRideHomeActivity.class.getName(), "Error while InAppUpdate", e);
        }
    }
}
