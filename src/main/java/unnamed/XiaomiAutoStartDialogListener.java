/*
 * Reacts to the buttons of a modal dialog on behalf of an activity. The checkbox stores alert
 * status 328 through UserDataCache with the application context. The primary action opens the
 * auto-start management screen of the security center package named in the intent. The secondary
 * action hands the activity to RideManagementUtils.checkAndMoveToMostRequireActivity.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.util.List;

public final class XiaomiAutoStartDialogListener implements QuickRideModalDialog.ModelDialogActionListener {

    public final AppCompatActivity activity;

    @Override
    public final void handleCheckBox(boolean checked) {
        UserDataCache.updateAlertInfoStatus(328, checked, QuickRideApplication.getInstance().getApplicationContext());
    }

    @Override
    public final void doPrimaryAction() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.securitycenter","com.miui.permcenter.autostart.AutoStartManagementActivity"));
            // The query checks that the component resolves on this device; where it does not, the
            // list is empty and nothing starts.
            List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                // Request code 1235 is what the activity receives in onActivityResult for this
                // launch.
                activity.startActivityForResult(intent,1235);
            }
        } catch (Throwable e) {
            // Any Throwable from the query or the launch is logged here rather than propagated out
            // of the dialog action.
            Log.e("com.syvitia.quickride.androidapp.common.MobileEnvironmentVerifier", "failed move auto start settings", e);
        }
    }

    @Override
    public final void doSecondaryAction() {
        RideManagementUtils.checkAndMoveToMostRequireActivity(activity);
    }

    public XiaomiAutoStartDialogListener(AppCompatActivity activity) {
        this.activity = activity;
    }

}
