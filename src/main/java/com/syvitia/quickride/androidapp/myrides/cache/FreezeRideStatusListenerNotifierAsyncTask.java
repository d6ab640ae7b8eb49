/*
 * An AsyncTask whose background step does nothing; once executed, it delivers one FreezeRideStatus
 * to each listener in onPostExecute, which runs on the main thread. A listener that throws is
 * logged and does not stop the others. The log tag is taken from RideParticipantStatusNotifier.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.RideUpdateListener;
import com.syvitia.quickride.domain.model.FreezeRideStatus;

import java.util.Collection;

import unnamed.RideParticipantStatusNotifier;

public class FreezeRideStatusListenerNotifierAsyncTask extends AsyncTask<Void,Void,Void>
{
    public static final String logTag = RideParticipantStatusNotifier.class.getName();

    public final FreezeRideStatus freezeRideStatus;
    public final Collection<RideUpdateListener> listeners;

    public FreezeRideStatusListenerNotifierAsyncTask(FreezeRideStatus freezeRideStatus, Collection<RideUpdateListener> listeners) {
        this.freezeRideStatus = freezeRideStatus;
        this.listeners = listeners;
    }

    @Override
    public Void doInBackground(Void... params) {
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        // A null collection means nobody is notified.
        if(listeners == null){
            return ;
        }
        // Loops over an array snapshot, so listeners that change the collection during callbacks
        // do not disturb this loop.
        for(Object listener :listeners.toArray()) {
            try {
                ((RideUpdateListener)listener).freezeRideStatusUpdated(freezeRideStatus);
            } catch (Throwable t) {
                Log.e(logTag, "updating listener failed () " + listener, t);
            }
        }
    }
}
