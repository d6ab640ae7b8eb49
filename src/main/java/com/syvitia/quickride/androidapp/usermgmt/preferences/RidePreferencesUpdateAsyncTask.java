/*
 * Saves ride preferences, and optionally the vehicle fare, on a background thread and reports the
 * outcome on the main thread. onPreExecute may show a progress dialog, and doInBackground performs
 * the server updates and refreshes the local caches. onPostExecute dismisses the dialog, shows an
 * error or a confirmation toast, runs the optional callback and, when asked, navigates back.
 * Failures are returned as a Throwable instead of thrown, so a non-null argument to onPostExecute
 * signals an error.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.os.AsyncTask;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleRestServiceClient;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RideModerationStatus;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.Vehicle;

import unnamed.MiscHelpers;

public class RidePreferencesUpdateAsyncTask extends AsyncTask<Void, Void, Throwable> {

    public final AppCompatActivity activity;
    public RidePreferences ridePreferences;
    public final boolean vehicleFareChanged;
    public final Vehicle vehicle;
    public final boolean navigateBackOnComplete;
    /**
     * Set through setCallBack before execution; read only in onPostExecute after a successful
     * save.
     */
    public OnPreferenceUpdated callBack;
    public final boolean fromSignUp;
    public ProgressDialog progressDialog;
    public final boolean showProgress;

    public RidePreferencesUpdateAsyncTask(AppCompatActivity activity, RidePreferences ridePreferences,
                                          boolean vehicleFareChanged, Vehicle vehicle, boolean navigateBackOnComplete, boolean fromSignUp, boolean showProgress) {
        this.activity = activity;
        this.ridePreferences = ridePreferences;
        this.vehicleFareChanged = vehicleFareChanged;
        this.vehicle = vehicle;
        this.navigateBackOnComplete = navigateBackOnComplete;
        this.fromSignUp = fromSignUp;
        this.showProgress = showProgress;
    }

    @Override

    public void onPreExecute() {
        // Shown only when requested and while the activity is alive; otherwise progressDialog
        // stays null and onPostExecute skips the dismiss.
        if(activity!=null && !activity.isFinishing() && showProgress ){
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
    }

    @Override
    public Throwable doInBackground(Void... objects) {
        try {

            // The preferences returned by the server replace the field, so the moderation status
            // and the cached copy use the saved values.
            ridePreferences = UserRestServiceClient.updateRidePreferences(ridePreferences);
            RideModerationStatus rideModerationStatus = new RideModerationStatus(ridePreferences.getUserId(),
                    ridePreferences.getRideModerationEnabled());
            MyActiveRidesCache.getRidesCacheInstance().updateAndNotifyRideModeratorStatus(rideModerationStatus);

            UserDataCache.getCacheInstance().storeLoggedInUserRidePreferences(ridePreferences);
            // The steps run in order, so a failed vehicle update leaves preferences already saved
            // and cached while the result is still reported as an error and the callback is
            // skipped.
            if (vehicleFareChanged) {
                VehicleRestServiceClient.updateVehicle(vehicle, activity);
                // Cached under the owner id converted to a string.
                UserDataCache.getCacheInstance().storeVehicle(String.valueOf(vehicle.getOwnerid()), vehicle);
            }
            if (fromSignUp) {
                SharedPreferencesHelper.updateSignUpPreferredRoleSelection(QuickRideApplication.getInstance().getApplicationContext(), "SUCCESS");
            }
            return null;
        } catch (Throwable exceptionWhileStartRide) {
            return exceptionWhileStartRide;
        }
    }

    @Override
    public void onPostExecute(Throwable exceptionWhileStartRide) {
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
        if (exceptionWhileStartRide != null) {
            ErrorProcessUtil.processException(activity,exceptionWhileStartRide,false,null);
        } else {
            // A fare change always shows the fare toast. The plain saved toast also requires that
            // the call does not come from sign-up and that progress was shown.
            if (vehicleFareChanged) {
                if (activity != null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity,R.string.fareChangedToast,activity,Toast.LENGTH_LONG);
                }
            } else {
                if (activity != null && !activity.isFinishing() && !fromSignUp && showProgress) {
                    MiscHelpers.showToast(activity,R.string.preference_saved,activity,Toast.LENGTH_LONG);

                }
            }
            // Runs before navigating back; the ride-preferences screen uses it to disable its back
            // callback first.
            if(callBack != null){
                callBack.onPreferenceUpdated();
            }
            if(navigateBackOnComplete)
                activity.onBackPressed();
        }
    }

    public void setCallBack(OnPreferenceUpdated callBack) {
        this.callBack = callBack;
    }

    public interface OnPreferenceUpdated {

         void onPreferenceUpdated();
    }
}
