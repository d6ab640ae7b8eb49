/*
 * Handles the three controls of a modal dialog for the activity given to the constructor. The
 * primary action opens a vendor background-startup settings screen, but only if the device can
 * resolve it. The secondary action hands the activity to ride management, and the checkbox stores
 * the user's choice against an alert id.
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

public final class AutoStartActionListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final AppCompatActivity activity;

    public AutoStartActionListener(AppCompatActivity _activity){
        activity = _activity;
    }

    @Override
    public final void doPrimaryAction() {
        try {
            Intent intent  = new Intent();
            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            // Querying with MATCH_DEFAULT_ONLY first means the screen is launched only where that
            // component exists; elsewhere the list is empty and nothing happens.
            final List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                // Request code 1235 is what the activity receives in onActivityResult when the
                // settings screen returns.
                activity.startActivityForResult(intent, 1235);
            }
        } catch (final Throwable e) {
            // Any Throwable from the lookup or the launch is logged and swallowed, so pressing the
            // button never propagates an error to the dialog.
            Log.e("com.syvitia.quickride.androidapp.common.MobileEnvironmentVerifier","failed moving to auto start settings",e);
        }
    }

    @Override
    public final void doSecondaryAction() {
        RideManagementUtils.checkAndMoveToMostRequireActivity(activity);
    }

    @Override
    public final void handleCheckBox(boolean val) {
        // Stores the checkbox state under alert id 321 using the application context rather than
        // the activity.
        UserDataCache.updateAlertInfoStatus(321,val, QuickRideApplication.getInstance().getApplicationContext());
    }
}
