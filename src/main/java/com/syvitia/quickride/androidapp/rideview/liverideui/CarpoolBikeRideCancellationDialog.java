/*
 * Bottom sheet that offers to switch the logged-in user's preferred vehicle to "Car". The
 * constructor inflates and wires the layout straight away, using the current activity's inflater.
 * The yes button sets the preference on the cached ride preferences and saves it with an async
 * task on the shared thread pool. The sheet closes when that task's callback runs, and the skip
 * button closes it at once.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateAsyncTask;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.BikeRideCancellationDialogBinding;
import com.syvitia.quickride.domain.model.RidePreferences;

public class CarpoolBikeRideCancellationDialog extends BottomSheetDialogue {

    public CarpoolBikeRideCancellationDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialogTheme);
        // The content is built during construction, so a current activity must already exist when
        // this dialog is created.
        displayDialog();
    }

    public void UpdateRidePreferenceWithSelectedData(String carPreference) {
        RidePreferences ridePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
        // With no cached preferences there is nothing to update, so the sheet just closes.
        if(ridePreferences == null)
        {
            dismiss();
            return;
        }
        ridePreferences.setPreferredVehicle(carPreference);
        RidePreferencesUpdateAsyncTask ridePreferencesUpdateAsyncTask = new RidePreferencesUpdateAsyncTask(QuickRideApplication.getInstance().getCurrentActivity(), ridePreferences, false, null, false, false, true);
        // Dismissal waits for the task's callback, so the sheet stays open while the update is in
        // progress.
        ridePreferencesUpdateAsyncTask.setCallBack(() -> dismiss());
        ridePreferencesUpdateAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    public void displayDialog() {
        // The layout is inflated from the current activity rather than from the context passed to
        // the constructor.
        BikeRideCancellationDialogBinding bikeRideCancellationDialogBinding = BikeRideCancellationDialogBinding.inflate(QuickRideApplication.getInstance().getCurrentActivity().getLayoutInflater());
        setBottomSheetBehavior(bikeRideCancellationDialogBinding);

        bikeRideCancellationDialogBinding.yesButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // "Car" is the only value this dialog ever sends as the preferred vehicle.
                UpdateRidePreferenceWithSelectedData("Car");
            }
        });
        bikeRideCancellationDialogBinding.skipButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }



}
