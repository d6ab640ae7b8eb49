/*
 * Handles the tap that lets a new user add a vehicle during onboarding and, on success, records
 * them as a ride giver. With no data connection it only shows the network alert. Otherwise it
 * hides the continue button, the offer layout and the ride-taker tick, then opens
 * OnBoardingVehicleSettingsDialog seeded with the fragment's defaultVehicle. The real work happens
 * in the receiver callback: the vehicle is written back to the fragment, cached, saved in the
 * background, and the role and sign-up state are stored before the fragment navigates on.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import android.view.View;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingAsyncTask;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.Vehicle;

import unnamed.VehicleUpdateAnalytics;

public final class AddVehicleClickListener implements View.OnClickListener {

    /**
     * Onboarding screen whose views, default vehicle, profile and role flag the callback below
     * updates.
     */
    public final OnBoardingPreferenceFragment fragment;

    @Override
    public void onClick(View view) {
        // The check runs before any view is hidden, so with no connection the screen is left
        // unchanged.
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(fragment.activity)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(fragment.activity);
            return;
        }
        fragment.continueButton.setVisibility(View.GONE);
        fragment.simplOfferLayout.setVisibility(View.GONE);
        fragment.rideTakerSelectedImage.setVisibility(View.GONE);
        new OnBoardingVehicleSettingsDialog().displayVehicleConfigurationDialog(fragment.activity, fragment.defaultVehicle, new QuickRideModalDialog.VehicleConfigurationReceiver() {

            @Override
            public void vehicleConfigured(Vehicle vehicle) {
                // defaultVehicle is replaced before initializeViews, so the refresh runs against
                // the newly configured vehicle.
                fragment.defaultVehicle = vehicle;
                fragment.initializeViews();
                // The vehicle is cached under its owner id as a string only when a cache instance
                // exists; the background save below runs either way.
                if (UserDataCache.getCacheInstance(fragment.activity) != null) {
                    UserDataCache.getCacheInstance(fragment.activity).storeVehicle(String.valueOf(vehicle.getOwnerid()), vehicle);
                }
                // Saves the vehicle off the UI thread on the shared app thread pool.
                new VehicleSavingAsyncTask(fragment.activity, null, Boolean.valueOf(false), Boolean.valueOf(true), vehicle, false, false, false, false,
                        new VehicleUpdateAnalytics(fragment), true, false, null).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                // Owning a vehicle makes the user a ride giver with default role "Rider". The
                // profile is saved before the role is written to preferences and
                // storeRoleAndNavigate moves on.
                fragment.isRideGiver = true;
                fragment.profile.setDefaultRole("Rider");
                fragment.saveProfileAndTrackRole();
                SharedPreferencesHelper.storeSignUpFlowRole(fragment.activity, fragment.isRideGiver);
                SharedPreferencesHelper.updateSignUpPreferredRoleSelection(QuickRideApplication.getInstance().getApplicationContext(),"SUCCESS");
                fragment.continueButton.setVisibility(View.GONE);
                fragment.simplOfferLayout.setVisibility(View.GONE);
                fragment.rideTakerSelectedImage.setVisibility(View.GONE);
                SharedPreferencesHelper.storeSignUpFlowRole(fragment.activity, fragment.isRideGiver);
                fragment.storeRoleAndNavigate();
            }

            // Cancelling the dialog does nothing here.
            @Override
            public void vehicleConfigurationCancelled() {
            }
        });
    }

    public AddVehicleClickListener(OnBoardingPreferenceFragment fragment) {
        this.fragment = fragment;
    }
}
