/*
 * Fetches the rider's current location for one ride off the main thread and hands it to a receiver
 * on the main thread. doInBackground calls the location service client and keeps a non-null result
 * in the riderLocation field. Any Throwable is returned rather than thrown. onPostExecute then
 * either logs the failure or passes the stored location to the receiver, which gets null when the
 * service returned none.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.rideview.location.LocationUpdationServiceClient;
import com.syvitia.quickride.domain.model.RideParticipantLocation;

public class RidePresentLocationGettingAsyncTask extends AsyncTask<Void, Void, Throwable> {

    /**
     * Written only in doInBackground and read in onPostExecute, which AsyncTask runs after
     * doInBackground returns.
     */
    public RideParticipantLocation riderLocation;
    public final long rideId;
    public final RidePresentLocationReceiver receiver;

    public RidePresentLocationGettingAsyncTask(long rideId, RidePresentLocationReceiver receiver) {
        this.rideId = rideId;
        this.receiver = receiver;
    }

    @Override
    public Throwable doInBackground(Void... voids) {
        try {
            RideParticipantLocation riderLocation = LocationUpdationServiceClient.getRiderCurrentLocation(rideId);
            if (null != riderLocation)
                this.riderLocation = riderLocation;
            return null;
        } catch (Throwable t) {
            // Returning the Throwable instead of rethrowing lets onPostExecute still run and
            // choose between logging and the callback.
            return t;
        }
    }

    @Override
    public void onPostExecute(Throwable result) {
        if (null != result) {
            Log.e(RidePresentLocationGettingAsyncTask.class.getName(), "Getting Ride Present location failed");
        } else {
            // A null receiver simply drops the result.
            if (null != receiver)
                receiver.receivedRidePresentLocation(riderLocation);
        }
    }

    public interface RidePresentLocationReceiver {
        void receivedRidePresentLocation(RideParticipantLocation riderLocation);
    }
}
