/*
 * Holds the shared flow of the ride-preferences screen and leaves screen-specific views and checks
 * to abstract hooks. onCreateView inflates the layout, then calls customiseActionBar,
 * initialiseViews, initialiseRidePreferences and initialiseRestoreDefaultsTextView in that order
 * before enabling the back-press callback. onResume reloads preferences from UserDataCache, and
 * onPause disables the callback. A back press goes through userClickedBackButton, which has the
 * subclass set the change flags and then either leaves or saves. Saving validates and converts the
 * fare, applies the edited values and hands them to RidePreferencesUpdateAsyncTask.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.Vehicle;

import com.syvitia.quickride.androidapp.usermgmt.preferences.OnBackPressCallback;
import unnamed.ResourceTextUtils;

public abstract class RidePreferencesBaseFragment extends QuickRideFragment {

    /**
     * Root of the inflated layout, set in onCreateView; onResume looks up views in it.
     */
    protected View view;
    /**
     * Replaced from UserDataCache on every onResume and may be null there; savePreferences sends
     * this instance after updateRidePreferencesWithNewData has run.
     */
    public RidePreferences ridePreferences;
    public static final String LOG_TAG = RidePreferencesBaseFragment.class.getName();
    /**
     * Vehicle whose fare is saved; an id of 0 makes savePreferences prompt to create a vehicle
     * instead of saving.
     */
    public Vehicle vehicle;
    /**
     * Read by userClickedBackButton right after checkIfRidePreferencesChanged, so implementations
     * of that hook must update this flag and isVehicleFareChanged; the hook's return value is not
     * used.
     */
    public boolean isRidePreferencesChanged = false;
    /**
     * Created on first use by setOnBackPressCallBack and reused afterwards.
     */
    public OnBackPressCallback backPressCallback;
    public boolean isVehicleFareChanged = false;

    /**
     * Maps display text back to an accuracy level by comparing it with two string resources,
     * checking level 2 first. Example: text equal to location_accuracy_1 returns 1.
     */
    public int getLocationUpdateAccuracyFromText(String locationAccuracyText) {
        if (ResourceTextUtils.checkStringWithResourceValue(activity, R.string.location_accuracy_2, locationAccuracyText)) {
            return 2;
        } else if (ResourceTextUtils.checkStringWithResourceValue(activity, R.string.location_accuracy_1, locationAccuracyText)) {
            return 1;
        } else {
            //If location accuracy is not 2 or 1 , it is 0. Default is 0.
            return 0;
        }
    }

    /**
     * Warns when the chosen percent reaches the configured maximum for finding matches, with 70
     * used when the configuration gives 0. Example: a configured 0 with progress 70 gives
     * threshold 70, and since 70 >= 70 the toast appears; progress 69 shows nothing. No toast
     * appears while the activity is finishing.
     */
    public void handleFindRidePerScenario(ClientConfiguration clientConfiguration, SeekBar findRideSeekBar) {
        int rideMatchPercent = clientConfiguration.getRideMatchMaxPercentForFindingMatches();
        if (rideMatchPercent == 0) {
            rideMatchPercent = 70;
        }
        if (findRideSeekBar.getProgress() >= rideMatchPercent && !activity.isFinishing()) {
            Resources resources = activity.getResources();
            Toast.makeText(activity, resources.getString(R.string.above) + " " + rideMatchPercent + "% " + resources.getString(R.string.ride_match_percent_to_get_matches) + rideMatchPercent + "%", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same threshold, fallback and message as handleFindRidePerScenario; only the seek bar that is
     * read differs.
     */
    public void handleOfferRidePerScenario(ClientConfiguration clientConfiguration, SeekBar offerRideSeekBar) {
        int rideMatchPercent = clientConfiguration.getRideMatchMaxPercentForFindingMatches();
        if (rideMatchPercent == 0) {
            rideMatchPercent = 70;
        }
        if (offerRideSeekBar.getProgress() >= rideMatchPercent && !activity.isFinishing()) {
            Resources resources = activity.getResources();
            Toast.makeText(activity, resources.getString(R.string.above) + " " + rideMatchPercent + "% " + resources.getString(R.string.ride_match_percent_to_get_matches) + rideMatchPercent + "%", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.ride_preferences_new, container, false);
        customiseActionBar();
        initialiseViews();
        initialiseRidePreferences();
        initialiseRestoreDefaultsTextView();
        // Enabled here and again in onResume, and disabled in onPause, so back presses are
        // intercepted only while the screen is resumed.
        setOnBackPressCallBack(true);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        setOnBackPressCallBack(false);
    }

    /**
     * The callback is created and registered only once, with this fragment as owner. Later calls
     * only toggle its enabled state.
     */
    public void setOnBackPressCallBack(boolean enable) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(enable);
        } else {
            backPressCallback = new OnBackPressCallback(enable) {
                @Override
                public void refresh() {
                    // Stays enabled while the user stays on the screen; it is disabled only right
                    // before the screen is left, so that activity.onBackPressed reaches normal back
                    // handling instead of re-entering this callback.
                    userClickedBackButton();
                }
            };
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
        // The cached preferences replace the field on each resume; the auto-confirm text is
        // refreshed only when the cache returns preferences.
        ridePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
        if (ridePreferences != null) {
            TextView autoConfirmRidesTextView = view.findViewById(R.id.autoConfirmRidesTextView);
            autoConfirmRidesTextView.setText(StringUtil.getDisplayableStringForAutoConfirmRides(ridePreferences.getAutoConfirmRides(), activity));
        }
        addOrUpdateNomineeDetails();
    }

    /**
     * Follows the same path as the registered callback, for callers that forward back presses
     * directly.
     */
    public void onBackPressed() {
        userClickedBackButton();
    }

    public void userClickedBackButton() {
        // Only the two flags set by this hook decide between saving and leaving.
        checkIfRidePreferencesChanged();
        boolean preferencesChanged = isRidePreferencesChanged;
        boolean vehicleFareValueChanged = isVehicleFareChanged;
        if (preferencesChanged || vehicleFareValueChanged) {
            savePreferences();
        } else {
            setOnBackPressCallBack(false);
            activity.onBackPressed();
        }
    }

    public void savePreferences() {
        // An invalid fare stops the save; the callback stays enabled, so the screen remains open
        // and the next back press tries again.
        if (isVehicleFareChanged && !checkFareValidOrNot()) {
            return;
        }
        if (isVehicleFareChanged) {
            // An id of 0 is treated as a vehicle not yet saved. The dialog offers to create one,
            // "not now" does nothing, and in either case no preferences are saved on this press.
            if (vehicle.getId() == 0) {
                QuickRideModalDialog.displayNextStepAlertDialog(activity, null, activity.getResources().getString(R.string.vehicle_config_message), activity.getResources().getString(R.string.vehicle_config_action_message), activity.getResources().getString(R.string.create), activity.getResources().getString(R.string.not_now), new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        navigate(R.id.action_ridePreferencesFragment_to_vehicleSavingActivity);
                    }

                    @Override
                    public void doSecondaryAction() {

                    }

                    @Override
                    public void handleCheckBox(boolean isChecked) {

                    }
                }, true, false);
                return;
            }
            // getPrice must return text that Float.parseFloat accepts; otherwise
            // NumberFormatException is thrown here before anything is saved. The parsed value is
            // converted for the current application name before it is stored on the vehicle.
            vehicle.setFare(AppUtil.getFareBasedOnAppWhenSaving(Float.parseFloat(getPrice()), QuickRideApplication.getApplicationName(activity)));
        }
        updateRidePreferencesWithNewData();
        // Navigate back on completion, not from sign-up, with progress shown. The callback is
        // disabled only once the save succeeded, so after a failure the next back press saves again.
        RidePreferencesUpdateAsyncTask task = new RidePreferencesUpdateAsyncTask(activity, ridePreferences, isVehicleFareChanged, vehicle, true, false, true
        );
        // The task runs this callback before its own activity.onBackPressed, so the disabled
        // callback is not entered again.
        task.setCallBack(() -> setOnBackPressCallBack(false));
        task.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    public abstract void restoreAllValuesToDefault();

    public abstract void customiseActionBar();

    public abstract void initialiseViews();

    public abstract void initialiseRidePreferences();

    public abstract void initialiseRestoreDefaultsTextView();

    public abstract void addOrUpdateNomineeDetails();

    public abstract void loadMinimumFareDialog();

    public abstract void loadOfferRidePerDialog(String caller);

    public abstract void loadRideMatchTimeDialog();

    public abstract void setDefaultFareBasedOnVehicleType(ClientConfiguration clientConfiguration);

    public abstract void displayLocationAccuracyDialog(int caller);

    public abstract void displayPreferredVehicleDialog();

    public abstract void getVehicleAndInitialisePrice();

    public abstract void setTextForLocationTextView(int locationUpdateAccuracyTypeID);

    /**
     * Returns the entered fare as text, which savePreferences parses as a float.
     */
    public abstract String getPrice();

    public abstract boolean checkIfRidePreferencesChanged();

    /**
     * Called only when the vehicle fare changed; returning false cancels the save.
     */
    public abstract boolean checkFareValidOrNot();

    /**
     * Must copy the edited values into ridePreferences, because savePreferences hands that object
     * to the update task right after this call.
     */
    public abstract void updateRidePreferencesWithNewData();

    public abstract void initialiseRideMatchTime();

    public abstract void initialiseFindRidePercentage();

    public abstract void initialiseOfferRidePercentage();

    public abstract void initialiseMinimumFare();

    public abstract void initialiseOfferedPrice();

    public abstract void initialisePreferredVehicle();

    public abstract void initialiseLocationAccuracy();

    public abstract void initialiseViewsWithRidePreferences();

    public void displayInfoDialog(String message) {
        QuickRideModalDialog.displayInfoDialog(activity, message, false, null, 16);
    }
}
