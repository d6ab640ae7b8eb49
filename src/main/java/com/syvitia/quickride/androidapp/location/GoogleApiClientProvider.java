package com.syvitia.quickride.androidapp.location;

import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;

import unnamed.LocationServicesApi;

/**
 * Process-wide holder of one GoogleApiClient with the location API added. It hands the client to a
 * waiting receiver once connected.
 */
public class GoogleApiClientProvider implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener{

    public static GoogleApiClientProvider instance;
	public final GoogleApiClient apiClient;
	/**
	 * Holds the receiver waiting for a connection. Only one is kept: a second caller before the
	 * connection completes replaces the first. It is cleared after every notification.
	 */
	public GoogleAPIClientReceiver receiver;

	public static synchronized GoogleApiClientProvider getInstance(Context context){
		if(instance == null){
			// The first context passed builds the client; contexts passed later are ignored.
			instance = new GoogleApiClientProvider(context);
		}

		return instance;
	}

	public GoogleApiClientProvider(Context context){

		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
		// The next two lines tell the new client that “this” current class will handle connection stuff
		builder.addConnectionCallbacks(this);
		builder.addOnConnectionFailedListener(this);
		builder.addApi(LocationServicesApi.LOCATION_SERVICES_API);
		// .. And finally-build it
		apiClient = builder.build();
	}

	public void getGoogleApiClient(GoogleAPIClientReceiver receiver) {
		Log.d("com.syvitia.quickride.androidapp.location.GoogleApiClientProvider","getGoogleApiClient()");
		if(apiClient == null || !apiClient.isConnected()){
			this.receiver = receiver;
			// No second connect is started while one is in progress. onConnected will reach the
			// stored receiver when that connection completes.
			if(!apiClient.isConnected() && !apiClient.isConnecting()) {
				apiClient.connect();
			}
		}else{
			receiver.receiveGoogleApiClient(apiClient);
		}

	}

	@Override
	public void onConnected(Bundle bundle) {
		Log.d("com.syvitia.quickride.androidapp.location.GoogleApiClientProvider","onConnected");
		if(receiver != null){
			receiver.receiveGoogleApiClient(apiClient);
			// Clearing the receiver ensures a later reconnect does not call it again.
			receiver = null;
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		Log.e("com.syvitia.quickride.androidapp.location.GoogleApiClientProvider","onConnectionFailed   "+connectionResult.toString());
        /*
         * Google Play services can resolve some errors it detects. If the error
         * has a resolution, try sending an Intent to start a Google Play
         * services activity that can resolve error.
         */
		if(receiver != null){
            // Only errors with a resolution, and only a host activity that is not finishing, can
            // show the Play services resolution screen.
            if (connectionResult.hasResolution()) {
                 final AppCompatActivity activity = receiver.getHostActivity();
                 if (activity != null && !activity.isFinishing()) {
                     try {
                         Log.d("com.syvitia.quickride.androidapp.location.GoogleApiClientProvider","Starting resolution intent to correct " +
                                 "connection error");
                         // The host activity gets the outcome in onActivityResult under the
                         // request code below. The receiver is dropped without being told of the
                         // failure.
                         connectionResult.startResolutionForResult(activity, CORRECT_GOOGLE_CONNECTION_ERRORS_REQUEST_CODE);
                         receiver = null;
                         return;
                     } catch (IntentSender.SendIntentException e) {
                         // There was an error with the resolution intent.
                         Log.e("com.syvitia.quickride.androidapp.location.GoogleApiClientProvider","Error while starting intent to correct the connection failure : ",e);
                     }
                 }

             }
			// Reached when there is no resolution, no usable activity, or the resolution intent
			// failed to start.
			receiver.onGoogleApiClientFailed(connectionResult);
			receiver = null;
		}
	}

	/**
	 * Request code the host activity must match when handling the resolution result.
	 */
	public static final int CORRECT_GOOGLE_CONNECTION_ERRORS_REQUEST_CODE = 9145;



	@Override
	public void onConnectionSuspended(int i) {
		Log.e("com.syvitia.quickride.androidapp.location.GoogleApiClientProvider","onConnectionSuspended");
	}

	/**
	 * This method is used to show an error dialog with the message for the given error code.
	 *
	 * @param activity where displayed
	 * @param errorCode google play services connection error code
	 * @param cancelable to control cancelable property of dialog
	 * @param listener completion listener
	 */
	public static void showGoogleApiError(AppCompatActivity activity, int errorCode, boolean cancelable,
										  QuickRideModalDialog.InfoDialogActionListener listener) {
		String errMsg = null;
		if(GoogleApiAvailability.getInstance() != null){
			errMsg = GoogleApiAvailability.getInstance().getErrorString(errorCode);
		}

		//fall back to the deprecated implementation
		if(errMsg  == null){
			errMsg = GooglePlayServicesUtil.getErrorString(errorCode);
		}


		QuickRideModalDialog.displayErrorDialog(activity, errMsg, cancelable, listener);
	}

}
