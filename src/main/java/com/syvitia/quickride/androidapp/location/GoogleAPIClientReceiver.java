package com.syvitia.quickride.androidapp.location;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Gets a connected GoogleApiClient from GoogleApiClientProvider, or the failure if connecting does
 * not succeed.
 */
public interface GoogleAPIClientReceiver {
    void receiveGoogleApiClient(GoogleApiClient googleApiClient);

    /**
     * This method return the Activity which is calling GoogleAPIClient.
     *
     * @return AppCompatActivity activity should be available else null is returned.
     */
    AppCompatActivity getHostActivity();

    /**
     * Called when connecting fails and no resolution activity was started.
     */
    void onGoogleApiClientFailed(ConnectionResult connectionResult);

}
