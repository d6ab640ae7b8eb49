/*
 * Screen that asks the user to enable notifications and closes itself once POST_NOTIFICATIONS is
 * granted. checkNotificationPermission runs when the view is created, on every start, and after a
 * permission result with request code 2001. On a grant it shows a toast, then either goes back
 * when hosted in QuickRideHomeActivity or finishes the activity. A single BackPressCallback is
 * registered, enabled on resume and disabled on pause. Its refresh goes back again only while
 * popOnPermissionGranted is set.
 */
package com.syvitia.quickride.androidapp.notification;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.databinding.ActivityEnableNotificationBinding;

import unnamed.TurnOnNotificationClickListener;
import androidx.core.content.ContextCompat;
import com.syvitia.quickride.androidapp.location.BackPressCallback;

public class NotificationPermissionCheckFragment extends QuickRideFragment {

    public ActivityEnableNotificationBinding binding;
    /**
     * Set only in checkNotificationPermission when hosted in QuickRideHomeActivity; refresh acts
     * only while it is true and clears it.
     */
    public boolean popOnPermissionGranted;
    public BackPressCallback backPressCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityEnableNotificationBinding.inflate(inflater);
        removeActionBar();
        setOnBackPressCallBack(true);
        return binding.getRoot();
    }

    /**
     * The first call creates the callback and registers it against this fragment's lifecycle.
     * Later calls only toggle enabled, so onCreateView and onResume never add a second callback.
     */
    public final void setOnBackPressCallBack(boolean enable) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(enable);
            return;
        }

        backPressCallback = new BackPressCallback(enable) {
            @Override
            public void refresh() {
                if (popOnPermissionGranted) {
                    popOnPermissionGranted = false;
                    // The callback is disabled before onBackPressed, so the dispatcher does not
                    // route that back press into this callback again.
                    setOnBackPressCallBack(false);
                    activity.onBackPressed();
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }


    public final void checkNotificationPermission() {
        // When the permission is not granted nothing happens, and the screen stays until the user
        // acts.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, "Notification permission turned on", Toast.LENGTH_LONG).show();
            if (activity instanceof QuickRideHomeActivity) {
                // The flag is set before onBackPressed, so the enabled callback can see it while
                // that back press is dispatched.
                popOnPermissionGranted = true;
                activity.onBackPressed();
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkNotificationPermission();
        binding.turnOnNotification.setOnClickListener(new TurnOnNotificationClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checking again on every start closes the screen if the permission was granted while the
        // fragment was stopped.
        checkNotificationPermission();
        binding.turnOnNotification.setOnClickListener(new TurnOnNotificationClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 2001 is handled; any other code falls through and does nothing.
            case 2001:

                // The permission check is skipped once the activity is no longer valid.
                if (!ActivityUtils.isActivityValid(activity)) {
                    return;
                }
                checkNotificationPermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The callback is disabled while paused, so back presses then pass to other handlers.
        setOnBackPressCallBack(false);
    }
}
