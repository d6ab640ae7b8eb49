/*
 * Saves or updates a vehicle, and optionally its image, on a background thread and then reports
 * back on the UI thread. doInBackground decides whether a vehicle save is needed, runs
 * saveOrUpdateVehicle and then saveVehicleImage, and stores the resulting vehicle in
 * UserDataCache. Any Throwable is kept in the exception field instead of being thrown.
 * onPostExecute dismisses the progress dialog and then either runs error processing and the
 * failure callback, or shows a toast, calls the success callback and performs at most one
 * navigation.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.image.store.ImageRestServiceClient;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileEditBaseFragment;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Vehicle;

import unnamed.MiscHelpers;

public class VehicleSavingAsyncTask extends AsyncTask<Void,Void,Void> {

    public final String tag = VehicleSavingAsyncTask.class.getName();
    public final Bitmap bitmap;
    /**
     * Not final because an image change forces a vehicle save.
     */
    public boolean saveVehicle;
    public final boolean updateImage;
    public final boolean makeDefault,navigateToRideCreation,navigateBack,fareChanged;
    public Vehicle vehicle;
    public final QuickRideFragment fragment;
    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;
    /**
     * Set when any background step throws; onPostExecute uses it to choose the failure path.
     */
    public Throwable exception;
    /**
     * Set only by saveOrUpdateVehicle, so it stays null when no vehicle save ran and then no plain
     * toast is shown.
     */
    public String toastMessage;
    public final UpdateVehicle updateListener;
    public final boolean suppressToast;
    public final boolean showProgress;

    public VehicleSavingAsyncTask(AppCompatActivity activity, Bitmap bitmap, Boolean updateImage, Boolean saveVehicle, Vehicle vehicle,
                                  boolean makeDefault, boolean navigateToRideCreation, boolean fareChanged, boolean navigateBack, UpdateVehicle updateListener, boolean suppressToast, boolean showProgress, QuickRideFragment fragment) {
        this.bitmap = bitmap;
        this.saveVehicle = saveVehicle;
        this.updateImage = updateImage;
        this.fareChanged = fareChanged;
        this.navigateBack = navigateBack;
        this.vehicle = vehicle;
        this.activity = activity;
        this.fragment = fragment;
        this.makeDefault = makeDefault;
        this.navigateToRideCreation = navigateToRideCreation;
        this.updateListener = updateListener;
        this.suppressToast = suppressToast;
        this.showProgress = showProgress;
    }

    /**
     * A nonzero id goes through updateVehicle and an id of 0 through saveVehicle. In both cases
     * the returned vehicle replaces the field, so the cache and the listener receive that object.
     */
    public final void saveOrUpdateVehicle() {
        if (vehicle.getId()!= 0) {
            if(makeDefault){
                vehicle.setDefaultVehicle(true);
            }
            vehicle = VehicleRestServiceClient.updateVehicle(vehicle, activity);
            toastMessage = activity.getResources().getString(R.string.veh_update);
            Log.i(ProfileEditBaseFragment.LOG_TAG, toastMessage);
        }else
        {
            // default car assignment:
            UserDataCache userCacheHolder = UserDataCache.getCacheInstance();
            Vehicle defaultVehicle = userCacheHolder.getLoggedInUserDefaultVehicle(activity);
            // A new vehicle becomes the default when the cached default has id 0 or when
            // makeDefault is set. For example, a first vehicle saved with makeDefault false still
            // becomes the default.
            if(defaultVehicle.getId()==0|| makeDefault)
                vehicle.setDefaultVehicle(true);

            vehicle = VehicleRestServiceClient.saveVehicle(vehicle, activity);
            toastMessage = activity.getResources().getString(R.string.veh_saved);
            Log.i(ProfileEditBaseFragment.LOG_TAG, toastMessage);
        }
    }
    /**
     * Compresses the bitmap to JPEG and sends it Base64-encoded. A non-empty existing URI is
     * updated in place; otherwise a new image is saved and its returned URI is set on the vehicle.
     * A null bitmap clears the URI instead.
     */
    public final void saveVehicleImage() {
        Log.i(tag,"updating of vehicle image");
        String imageURI;

        if (bitmap != null) {
            byte[] imageBytes = ImageUtils.getBytes(bitmap, Bitmap.CompressFormat.JPEG);
            String encodedString = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            if (vehicle.getImageURI() != null && vehicle.getImageURI().length() != 0) {
                ImageRestServiceClient.updateImage(String.valueOf(vehicle.getOwnerid()), vehicle.getImageURI(), encodedString);
                Log.i(ProfileEditBaseFragment.LOG_TAG, activity.getResources().getString(R.string.veh_update));

            } else {
                imageURI = VehicleRestServiceClient.saveImage(vehicle.getOwnerid(), vehicle.getId(), encodedString, vehicle.getImageURI(), activity);
                Log.i(ProfileEditBaseFragment.LOG_TAG, activity.getResources().getString(R.string.vehicle_image_save));
                vehicle.setImageURI(imageURI);
            }

            SharedPreferencesHelper.updateVehicleImage(vehicle.getImageURI(), bitmap, activity);
            if(!saveVehicle)
                saveVehicle = true;
        }else {
            vehicle.setImageURI(null);
            saveVehicle = true;
        }
    }
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // With no live activity the dialog is skipped, and progressDialog stays null, which
        // onPostExecute checks before dismissing.
        if (activity == null || activity.isFinishing())
            return;
        if(showProgress) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
    }
    @Override
    public Void doInBackground(Void... params) {
        Log.i(tag,"saving of profile async task");

        try {
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            // With no cache instance nothing is saved, yet exception stays null, so onPostExecute
            // takes the success path.
            if (userDataCache != null){
                boolean updateImage = this.updateImage;

                // Any image change forces a vehicle save: a new bitmap keeps the flag on, and a
                // null bitmap clears the URI so the removal is saved with the vehicle.
                if(updateImage) {
                    if (bitmap != null) {
                        if(!saveVehicle)
                            saveVehicle = true;
                    } else {
                        vehicle.setImageURI(null);
                        saveVehicle = true;
                    }
                }
                //1.Update the Vehicle
                if (saveVehicle) {
                    saveOrUpdateVehicle();
                }

                //2.Save the new Image of the vehicle if it exists
                if (updateImage) {
                    saveVehicleImage();
                }

                //3.Update the Cache
                if (saveVehicle || updateImage){
                    userDataCache.storeVehicle(String.valueOf(vehicle.getOwnerid()), vehicle);
                }
            }

        } catch (Throwable t) {
            Log.e(ProfileDisplayFragment.PROFILE_DISPLAY_TAG, t.toString());
            exception = t;
            return null;
        }
        return null;
    }
    @Override
    public void onPostExecute(Void result) {
        if(progressDialog != null){
            progressDialog.dismiss();
        }

        // On failure error processing runs and the listener is told of the failure: no toast and
        // no navigation.
        if(exception != null){
            ErrorProcessUtil.processException(activity,exception,false,null);
            if(updateListener != null){
                updateListener.vehicleUpdationFailed();
            }
            return;
        }
        // With makeDefault set, no toast is shown. Otherwise a fare change outside ride-creation
        // navigation shows the long fare toast, and any other case shows the save message unless
        // it is suppressed.
        if (!makeDefault) {
            if(fareChanged && !navigateToRideCreation){
                if (activity != null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.fareChangedToast, activity, Toast.LENGTH_LONG);
                }
            } else if (toastMessage != null && activity != null && !activity.isFinishing() && !suppressToast)
                Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show();
        }
        // The success callback runs even when the activity is finishing, because only the toasts
        // check activity state.
        if(updateListener != null){
            updateListener.vehicleUpdated(vehicle);
        }

        // Only one navigation runs, in this priority: navigate up from the fragment when making a
        // default, then go to the home page for ride creation, then go back. The request code
        // comes from the fragment arguments and defaults to 0.
        if(fragment != null && makeDefault) {
            fragment.navigateUp(fragment.getArguments().getInt("FRAGMENT_REQUEST_CODE",0), fragment.getArguments());
        } else if(navigateToRideCreation) {
                Log.d(tag,"navigating to ride creation");
                Bundle bundle = new Bundle();
                bundle.putBoolean("FROM_ACTIVATION",navigateToRideCreation);
                ((QuickRideHomeActivity) activity).navigate(R.id.action_global_quickrideHomePageFragment, bundle);
        } else if (navigateBack){
            activity.onBackPressed();
        }
    }

    /**
     * When a listener is given, onPostExecute calls exactly one of these two methods.
     */
    public interface UpdateVehicle{

        void vehicleUpdated(Vehicle vehicle);

        void vehicleUpdationFailed();
    }
}
