package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Dialog actions for the auto-start prompt. Primary opens the ASUS auto-start manager, secondary
 * continues to the next required activity, and the checkbox state is stored under alert 328.
 */
public final class AsusAutoStartDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
   public final AppCompatActivity activity;

   public AsusAutoStartDialogListener(AppCompatActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void doPrimaryAction() {
      AppCompatActivity activity = this.activity;
      try {
         Intent intent = new Intent();
         intent.setComponent(new ComponentName("com.asus.mobilemanager",
                 "com.asus.mobilemanager.entry.FunctionActivity"));
         // open the auto-start manager only when the device provides it
         if (activity.getPackageManager().queryIntentActivities(intent, 65536).size() > 0) {
            // The result comes back to this activity's onActivityResult with request code 1235.
            activity.startActivityForResult(intent, 1235);
         }
      } catch (Throwable e) {
         // Any failure here is only logged, so the primary action never throws out of the dialog.
         Log.e("com.syvitia.quickride.androidapp.common.MobileEnvironmentVerifier",
                 "failed moving to auto start settings", e);
      }
   }

   @Override
   public final void doSecondaryAction() {
      RideManagementUtils.checkAndMoveToMostRequireActivity(this.activity);
   }

   @Override
   public final void handleCheckBox(boolean checked) {
      UserDataCache.updateAlertInfoStatus(328, checked, QuickRideApplication.getInstance().getApplicationContext());
   }
}
