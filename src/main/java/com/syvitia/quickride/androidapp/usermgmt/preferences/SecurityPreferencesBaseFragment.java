/*
 * Base for the security-preferences screen. onCreateView inflates the shared layout, and
 * initializeView runs the subclass hooks and loads a clone of the cached SecurityPreferences into
 * the view. Leaving the screen goes through a back-press callback that checks for changes. When
 * there are changes, it validates the company constraints, writes the view values into the object
 * and sends it with SecurityPreferencesUpdateRetrofit, returning RESULT_OK when that request calls
 * back. The callback is enabled on resume and disabled on pause and while a save is being handled.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.UserProfile;

import com.syvitia.quickride.androidapp.usermgmt.preferences.BackPressCallback;

public abstract class SecurityPreferencesBaseFragment extends QuickRideFragment {
    public AppCompatActivity activity;
    public SecurityPreferences securityPreferences;
    public View rootView;
    public static final String LOG_TAG = SecurityPreferencesBaseFragment.class.getName();
    /**
     * Set by the subclass in checkIfDataUpdated; while it is false, back navigation leaves without
     * saving.
     */
    public boolean isSecurityPreferenceChanged = false;
    public BackPressCallback backPressCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "on create view for MyRidesFragmentNew");
        rootView = inflater.inflate(R.layout.security_new, container, false);
        activity = (AppCompatActivity) getActivity();
        initializeView();
        return rootView;
    }

    /**
     * The layout hooks run before getDataAndInitialiseUI fills them from the preferences, and the
     * back-press callback is enabled last.
     */
    public void initializeView() {
        customiseActionBar();
        initialiseReceiveCallsLayout();
        initialiseMatchingConstraintsLayout();
        initialiseBlockedUsersTextView();
        initialiseEmergencyContactView();
        getDataAndInitialiseUI();
        initialiseRestoreDefaultsTextView();
        setOnBackPressCallBack(true);
    }

    public abstract void customiseActionBar();

    public abstract void initialiseReceiveCallsLayout();

    public abstract void initialiseMatchingConstraintsLayout();

    public abstract void initialiseBlockedUsersTextView();

    public abstract void initialiseEmergencyContactView();

    /**
     * If reading or cloning the cached preferences throws, the error is logged, and on a first
     * load securityPreferences stays null, so the view is not filled.
     */
    public void getDataAndInitialiseUI() {
        try {
            SecurityPreferences securityPreferencesFromCache = UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences();
            this.securityPreferences = securityPreferencesFromCache.clone();
        } catch (Throwable e) {
            Log.e(LOG_TAG, "receivedSecurityPreferences failed", e);
        }
        if (securityPreferences != null) {
            initialiseSecurityPreferences();
        }
    }

    public abstract void initialiseSecurityPreferences();

    public abstract void initialiseRestoreDefaultsTextView();

    public abstract void checkIfDataUpdated();

    /**
     * Reached from the back-press callback, which has already disabled itself, so onBackPressed
     * here goes to normal back handling instead of coming back into this method.
     */
    public void checkAndSaveData() {
        checkIfDataUpdated();
        if (!isSecurityPreferenceChanged) {
            activity.onBackPressed();
            return;
        }
        updateDataAndCallAsyncTask();
    }


    public void updateDataAndCallAsyncTask() {
        UserProfile userProfile = UserDataCache.getCacheInstance().getLoggedInUserProfile();
        // The save goes ahead when the profile has a company name, or, without one, when the
        // subclass accepts and sets the company constraints. If the subclass rejects them, the
        // callback is enabled again and the user stays on the screen.
        if (!(userProfile.getCompanyname() == null || userProfile.getCompanyname().isEmpty())
                || checkAndSetCompanyConstraintsIfValid()) {
            updateSecurityPreferencesObject();
            // Without a data connection the user is asked to enable one and the callback is
            // enabled again, so the next back press retries the save.
            if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
                setOnBackPressCallBack(true);
                return;
            }
            // A missing or empty emergency contact turns off the application-wide emergency status
            // before the update is sent.
            if (securityPreferences.getEmergencyContact() == null || securityPreferences.getEmergencyContact().isEmpty()) {
                QuickRideApplication.getInstance().setEmergencyStatus(false);
            }
            // navigateBack runs when the update request calls back.
            new SecurityPreferencesUpdateRetrofit(activity, securityPreferences, () -> navigateBack());
        } else {
            setOnBackPressCallBack(true);
        }
    }

    /**
     * Returns RESULT_OK with the activity's own intent; the disabled callback lets onBackPressed
     * leave the screen.
     */
    private void navigateBack() {
        Intent intent = activity.getIntent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.onBackPressed();
    }

    public abstract boolean checkAndSetCompanyConstraintsIfValid();

    public abstract void updateSecurityPreferencesObject();

    public void navigateToProfileDisplay() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("NAVIGATE_TO_COMPANY_NAME", true);
        navigate(R.id.action_global_profileEditFragment, bundle);
    }

    public void navigateToContactsSelection() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("REQUIRE_PHONE_CONTACTS", true);
        // Request code 113 is matched in onFragmentResult to pick up the chosen contact.
        navigate(R.id.action_global_contactSelectionFragment, bundle, 113);
    }

    public void navigateToBlockedUsersActivity() {
        navigate(R.id.action_securityPreferencesFragment_to_blockedUsersDisplayFragment);
    }

    public abstract void restoreAllValuesToDefault();

    public void openCallSupportInfoDialog() {
        QuickRideModalDialog.displayCallSupportInfoDialog(activity);
    }

    public abstract void setAlreadySelectedContactNo();

    public abstract void setEmergencyContactNumber(String contactNo);

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);
        // A missing or empty selectedContact keeps the previously selected number through
        // setAlreadySelectedContactNo; otherwise the new number is applied.
        if (requestCode == 113) {
            String number = bundle.getString("selectedContact");
            if (number == null || number.isEmpty()) {
                setAlreadySelectedContactNo();
            } else {
                setEmergencyContactNumber(number);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    /**
     * The callback is created once and registered with the dispatcher against this fragment's
     * lifecycle, and after that it is only switched on or off. While handling a back press it
     * disables itself first, so the onBackPressed calls made during checkAndSaveData do not run it
     * again.
     */
    public void setOnBackPressCallBack(boolean isEnable) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(isEnable);
            return;
        }
        backPressCallback = new BackPressCallback(isEnable) {
            @Override
            public void handleOnBackPressed() {
                setOnBackPressCallBack(false);
                checkAndSaveData();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    public void displayAlertDialogWithText(String text) {
        QuickRideModalDialog.displayInfoDialog(activity, text, false, null, 16);
    }
}
