/*
 * Shows a screen that asks for location permission and then for GPS, and leaves once both are in
 * place. refreshState is the hub. It reads the current permission and GPS state, sets the texts
 * and the button action for the first missing step, and may click the button itself so the prompt
 * appears at once. The permission dialog, the turn-on-GPS prompt and request code 9145 all report
 * back here and call refreshState again. A back press callback is enabled while the fragment is
 * resumed and carries the exit through the home activity's back handling.
 */
package com.syvitia.quickride.androidapp.location;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import androidx.core.app.ActivityCompat;
import com.syvitia.quickride.androidapp.location.BackPressCallback;
import unnamed.ContextPermissionUtil;

public class LocationCheckFragment extends QuickRideFragment {

    public View rootView;
    public AppCompatActivity activity;
    public Button turnOnGpsButton;
    public TextView servicesStateText;
    public TextView subText;
    public TextView settingsTextView;

    public static final int LOCATION_REQUEST_CODE = 333;

    /**
     * Set after a refusal for which the system shows no rationale for a permission; refreshState
     * then offers the app settings instead of asking again.
     */
    public boolean permissionDenied = false;

    /**
     * Set just before this fragment calls onBackPressed on the home activity to leave. The back
     * press callback clears it and passes the press on.
     */
    public boolean pendingBackPress;

    public BackPressCallback backPressCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LOCATION_REQUEST_CODE is the code given to GPSUtil.switchOnDeviceLocation, so this is
        // the answer to the turn-on-GPS prompt.
        if (requestCode == LOCATION_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                // Refreshing without auto-click means a declined prompt is not reopened straight
                // away.
                refreshState(false, false);
            } else {
                // Both outcomes refresh with auto-click. If GPS is now on, refreshState leaves
                // before reaching the click.
                GoogleApiClientProvider.getInstance(activity).getGoogleApiClient(new GoogleAPIClientReceiver() {
                    @Override
                    public AppCompatActivity getHostActivity() {
                        return activity;
                    }

                    @Override
                    public void receiveGoogleApiClient(GoogleApiClient googleApiClient) {
                        refreshState(false, true);
                    }

                    @Override
                    public void onGoogleApiClientFailed(ConnectionResult connectionResult) {
                        Log.e("com.syvitia.quickride.androidapp.location.LocationCheckFragment", "Couldn't initialize Google API Client : " + connectionResult);
                        refreshState(false, true);
                    }
                });
            }
        }

        if (requestCode == 9145) {
            refreshState(false, true);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Log.d("com.syvitia.quickride.androidapp.location.LocationCheckFragment", "Creating view after session is initialized");

        // The view is inflated once and then reused, so the view fields and the activity are
        // assigned only on the first call, and refreshState needs them set.
        if (rootView != null) {
            return rootView;
        }

        rootView = inflater.inflate(R.layout.activity_enable_gps, container, false);

        activity = (AppCompatActivity) getActivity();

        removeActionBar();

        turnOnGpsButton = (Button) rootView.findViewById(R.id.turnOnGps);
        servicesStateText = (TextView) rootView.findViewById(R.id.location_services_state);
        subText = (TextView) rootView.findViewById(R.id.location_service_sub_text);
        settingsTextView = (TextView) rootView.findViewById(R.id.go_to_settings_text_view);

        // With auto-click, the first display runs the button action at once. For example, with
        // permission missing and no earlier refusal, the permission dialog opens without a tap.
        refreshState(false, true);

        setOnBackPressCallBack(true);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disabled while paused and re-enabled in onResume, so the callback is enabled only while
        // the fragment is resumed.
        setOnBackPressCallBack(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            if (!ActivityUtils.isActivityValid(activity)) {//Check permissions only if the activity is still valid
                return;
            }
            // Either fine or coarse access counts as granted.
            if (ContextPermissionUtil.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextPermissionUtil.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, "location turned on", Toast.LENGTH_LONG).show();
                permissionDenied = false;
                refreshState(false, false);
            } else {
                // If no rationale is shown for a permission, permissionDenied makes refreshState
                // offer the app settings. Otherwise the user can be asked again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION) ||
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    permissionDenied = true;
                    refreshState(false, false);
                } else {
                    permissionDenied = false;
                    refreshState(true, false);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView, so the fields are set. It picks up changes made while the
        // screen was away, such as GPS switched on in settings.
        refreshState(false, false);
    }

    /**
     * permissionsChanged and autoClick only decide whether the button is clicked at the end;
     * everything else follows the current permission and GPS state.
     */
    public final void refreshState(boolean permissionsChanged, boolean autoClick) {
        if (!ServicesAndFeaturesAvailabilityChecker.isLocationPermissionAllowed(activity)) {
            Log.d("com.syvitia.quickride.androidapp.location.LocationCheckFragment", "Location permission not given");

            servicesStateText.setText(getResources().getString(R.string.location_permission_required));
            subText.setText(getResources().getString(R.string.allow_qr_to_automatically_detect_location));

            if (permissionDenied && (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION))) {
                settingsTextView.setVisibility(View.VISIBLE);
                turnOnGpsButton.setText(getResources().getString(R.string.open_settings));
                turnOnGpsButton.setOnClickListener(view -> {
                    GPSUtil.showAppSettings(activity);
                });
            } else {
                settingsTextView.setVisibility(View.GONE);
                turnOnGpsButton.setText("Allow");
                turnOnGpsButton.setOnClickListener(view -> {
                    // Both permissions are requested with code 1, the code
                    // onRequestPermissionsResult checks, and only while fine access is missing.
                    if (!ContextPermissionUtil.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        requestPermissions(
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                    }
                });
            }

        } else {
            // Permission is in place, so a missing GPS turns the button into a request to switch
            // on device location. Its answer returns to onActivityResult.
            if (!ServicesAndFeaturesAvailabilityChecker.isGPSEnable(activity)) {
                Log.d("com.syvitia.quickride.androidapp.location.LocationCheckFragment", "isGPSEnable true");
                servicesStateText.setText(getResources().getString(R.string.gps_turned_off));
                subText.setText(getResources().getString(R.string.allow_qr_to_turn_on_gps));
                turnOnGpsButton.setText(getResources().getString(R.string.turn_on_gps));
                settingsTextView.setVisibility(View.GONE);
                turnOnGpsButton.setOnClickListener(view -> GoogleApiClientProvider.getInstance(activity).getGoogleApiClient(new GoogleAPIClientReceiver() {
                    @Override
                    public AppCompatActivity getHostActivity() {
                        return activity;
                    }

                    @Override
                    public void receiveGoogleApiClient(GoogleApiClient googleApiClient) {
                        GPSUtil.switchOnDeviceLocation(googleApiClient, activity, LOCATION_REQUEST_CODE);
                    }

                    @Override
                    public void onGoogleApiClientFailed(ConnectionResult connectionResult) {
                        // A failure here is only logged, and the screen stays as it is.
                        Log.e("com.syvitia.quickride.androidapp.location.LocationCheckFragment", "Couldn't initialize Google API Client : " + connectionResult);
                    }
                }));
            } else {
                Log.d("com.syvitia.quickride.androidapp.location.LocationCheckFragment", "All permissions satisfied");
                // Both needs are met. Inside the home activity the fragment leaves through a back
                // press marked by pendingBackPress; otherwise the activity is finished.
                if (activity instanceof QuickRideHomeActivity){
                    pendingBackPress = true;
                    activity.onBackPressed();
                } else {
                    activity.finish();
                }
                // Returning skips the auto-click below, since no step is left to prompt for.
                return;
            }
        }
        // For example, the first display calls this with autoClick true, which clicks the button
        // whatever step it now serves.
        if (autoClick || (permissionsChanged &&
                (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)))) {
            turnOnGpsButton.performClick();
        }
    }

    /**
     * Leaves the same way refreshState does once GPS and permission are both allowed. It returns
     * true if it left, and false with nothing changed otherwise.
     */
    public final boolean finishIfReady() {
        if (ServicesAndFeaturesAvailabilityChecker.isGpsAndLocationPermissionAllowed(activity)) {
            if (activity instanceof QuickRideHomeActivity){
                pendingBackPress = true;
                activity.onBackPressed();
            } else {
                activity.finish();
            }
            return true;
        }
        return false;
    }

    public final void setOnBackPressCallBack(boolean enabled) {
        // Once the callback exists it is only toggled, so repeated calls never register a second
        // one.
        if (backPressCallback != null) {
            backPressCallback.setEnabled(enabled);
            return;
        }
        backPressCallback = new BackPressCallback(enabled) {
            @Override
            public void refresh() {
                // The flag is cleared and the callback disabled before onBackPressed is called
                // again. A callback still enabled would get that call back from the dispatcher
                // instead of the activity's next handler.
                if (pendingBackPress) {
                    pendingBackPress = false;
                    setOnBackPressCallBack(false);
                    activity.onBackPressed();
                }
            }
        };

        // With the fragment as lifecycle owner, the callback is removed when the fragment is
        // destroyed. requireActivity throws if the fragment is detached.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);

    }
}
