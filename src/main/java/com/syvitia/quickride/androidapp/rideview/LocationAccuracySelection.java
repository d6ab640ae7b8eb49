/*
 * Binds a seek bar to three location accuracy levels and, for the two higher levels, checks the
 * device location settings before the choice is reported. initilize positions the bar from the
 * current level. It asks GoogleApiClientProvider for a client, which is stored when it arrives. It
 * then installs a listener that acts only when the user releases the bar. Releasing snaps the bar
 * to 0, 50 or 100. The lowest level goes straight to the listener, while the others go through
 * requestLocationSettings, whose result is handled by a LocationAccuracyResultCallback given this
 * object and the level.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.google.android.gms.location.LocationServices;
import android.util.Log;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.location.GoogleAPIClientReceiver;
import com.syvitia.quickride.androidapp.location.GoogleApiClientProvider;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import unnamed.LocationServicesApi;

public class LocationAccuracySelection  {
    public static final String LOG_TAG = LocationAccuracySelection.class.getName();
    public final SeekBar seekBar;
    public final AppCompatActivity activity;
    public GoogleApiClient googleApiClient;
    // 0 = low, 1 = balanced power, 2 = high accuracy
    public int accuracy;
    public final LocationAccuracySelectionListener listener;

    public LocationAccuracySelection(AppCompatActivity activity, SeekBar seekbar, int accuracy, LocationAccuracySelectionListener listener) {
        this.seekBar = seekbar;
        this.activity = activity;
        this.accuracy = accuracy;
        this.listener = listener;
    }

    public void initilize() {
        int progress;
        // Maps the level onto a bar position: 2 gives 100, 0 gives 0, and any other value,
        // including out-of-range ones, gives the middle position 50.
        if(accuracy == 2)
            progress = 100;
        else if(accuracy == 0)
            progress=0;
        else
            progress = 50;
        seekBar.setProgress(progress);

        // The client arrives through a callback; until receiveGoogleApiClient runs, the field
        // stays null and requestLocationSettings does nothing.
        GoogleApiClientProvider.getInstance(activity).getGoogleApiClient(new GoogleAPIClientReceiver() {
            @Override
            public AppCompatActivity getHostActivity() {
                return activity;
            }

            @Override
            public void onGoogleApiClientFailed(final ConnectionResult result) {
                Log.e(LOG_TAG, "Couldn't initialize Google API Client : " + result);
                GoogleApiClientProvider.showGoogleApiError(activity, result.getErrorCode(), false, null);
            }

            @Override
            public void receiveGoogleApiClient(final GoogleApiClient googleApiClient) {
                LocationAccuracySelection.this.googleApiClient = googleApiClient;
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromSeekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // A release at 25 or below picks low, above 25 up to 75 balanced, and above 75
                // high; for example a release at 60 sets accuracy to 1 and snaps the bar to 50.
                if (bar.getProgress() <= 25) {
                    accuracy = 0;
                    bar.setProgress(0);
                    // Only the low level is reported here; the balanced and high levels are passed
                    // with this object to LocationAccuracyResultCallback instead.
                    listener.receiveSelectedLocationAccuracy(accuracy);
                } else if (bar.getProgress() > 25 && bar.getProgress() <= 75){
                    accuracy = 1;
                    // The accuracy field is changed before the settings check completes, so it
                    // already holds the new level while the check is pending.
                    LocationAccuracySelection.requestLocationSettings(LocationAccuracySelection.this, LocationChangeListener.getInstance().getmLocationRequestWithBalancedPower(), accuracy);
                    bar.setProgress(50);
                } else {
                    accuracy = 2;
                    LocationAccuracySelection.requestLocationSettings(LocationAccuracySelection.this, LocationChangeListener.getInstance().getmLocationRequestWithHighAccuracy(), accuracy);
                    bar.setProgress(100);
                }

            }
        });
    }

    public static void requestLocationSettings(LocationAccuracySelection selection, LocationRequest locationRequest, int accuracyLevel) {
        // Without a client no check is made and no callback is created, so nothing reaches the
        // listener from this call.
        if(selection.googleApiClient != null) {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            // A null request still yields a settings request, just with no location request added.
            if (locationRequest != null) {
                builder.addLocationRequest(locationRequest);
            }
            LocationServices.SettingsApi.checkLocationSettings(selection.googleApiClient, builder.build())
                    .setResultCallback(new LocationAccuracyResultCallback(selection, accuracyLevel));
        }
    }

    /**
     * Implemented, for example, by AccuracySelectionDismisser, which applies the level and closes
     * the dialog.
     */
    public interface LocationAccuracySelectionListener {
        void receiveSelectedLocationAccuracy(final int accuracy);
    }
}
