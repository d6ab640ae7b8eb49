/*
 * Handles the three actions of a modal dialog about enabling auto start. The primary action tries
 * to open one vendor's auto-boot manager screen, and the secondary action hands the same activity
 * to RideManagementUtils to move on to the next required activity. The checkbox records the auto
 * start alert's status in the user data cache. The activity given to the constructor is used for
 * both launching and navigation.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.MobileEnvironmentVerifier;
import com.syvitia.quickride.androidapp.common.alert.AlertInfo;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class AutoStartPermissionListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final AppCompatActivity activity;

    public AutoStartPermissionListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doPrimaryAction() {
        AppCompatActivity appCompatActivity = this.activity;
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
            // The explicit component is launched only when the package manager resolves it. On
            // devices that lack that activity, nothing happens and the action simply returns.
            if (appCompatActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                // The outcome comes back through the activity's onActivityResult under the auto
                // start request code.
                appCompatActivity.startActivityForResult(intent, MobileEnvironmentVerifier.AUTO_START_ENABLE_REQUEST_CODE);
            }
        } catch (Throwable th) {
            // Every Throwable from the lookup or the launch is logged and swallowed, so this
            // action never propagates an exception to the dialog.
            Log.e("com.syvitia.quickride.androidapp.common.MobileEnvironmentVerifier", "failed moving to auto start settings", th);
        }
    }

    @Override
    public final void doSecondaryAction() {
        RideManagementUtils.checkAndMoveToMostRequireActivity(this.activity);
    }

    @Override
    public final void handleCheckBox(boolean checked) {
        // Stores the checkbox state against the auto start alert id, using the application context
        // rather than the dialog's activity.
        UserDataCache.updateAlertInfoStatus(AlertInfo.AUTO_START_ENABLE_ALERT_ID, checked, QuickRideApplication.getInstance().getApplicationContext());
    }
}
