/*
 * Handles the three inputs of the Vivo auto-start dialog. The primary action builds an explicit
 * intent for the Vivo permission manager's start-up screen and starts it for a result only when
 * the package manager resolves it. The secondary action hands the activity to RideManagementUtils,
 * and the check box state is written to UserDataCache.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * The Vivo auto-start alert: "enable" opens the phone's background start-up manager when the
 * device has it, "later" moves on to the next required screen, and the check box stores
 * "don't show again".
 */
public final class VivoAutoStartDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final AppCompatActivity activity;

    public VivoAutoStartDialogListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doPrimaryAction() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY. On a phone without this component the
            // list is empty and nothing starts.
            if (activity.getPackageManager().queryIntentActivities(intent, 65536).size() > 0) {
                activity.startActivityForResult(intent, 1235);
            }
        } catch (Throwable e) {
            // Any failure while resolving or starting is only logged, so the dialog action never
            // throws.
            Log.e("com.syvitia.quickride.androidapp.common.MobileEnvironmentVerifier",
                    "failed moving to auto start settings", e);
        }
    }

    @Override
    public final void doSecondaryAction() {
        RideManagementUtils.checkAndMoveToMostRequireActivity(activity);
    }

    @Override
    public final void handleCheckBox(boolean checked) {
        // Alert key 328 is the same key the Xiaomi listener writes, so its check box stores into
        // the same status.
        UserDataCache.updateAlertInfoStatus(328, checked, QuickRideApplication.getInstance().getApplicationContext());
    }
}
