/*
 * Tells each registered RideUpdateListener that a participant's ride was rescheduled, passing the
 * new RideStatus. The empty background step means execute only schedules onPostExecute on the main
 * thread.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.RideUpdateListener;
import com.syvitia.quickride.domain.model.RideStatus;

import java.util.Collection;

public class RideRescheduleNotifierAsyncTask extends AsyncTask<Void,Void,Void> {

    public final RideStatus rideStatus;
    public final Collection<RideUpdateListener> listeners;
    public final String logTag = RideRescheduleNotifierAsyncTask.class.getName();

    public RideRescheduleNotifierAsyncTask(RideStatus rideStatus,
                                           Collection<RideUpdateListener> listeners) {
        this.rideStatus = rideStatus;
        this.listeners = listeners;
    }

    @Override
    public Void doInBackground(Void... ptas) {
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        if (listeners == null) {
            return;
        }

        try {
            Object[] listnersArray = this.listeners.toArray();
            // Listeners are called from a snapshot array, and each call has its own catch, so a
            // failing listener is logged and the rest are still notified.
            for(Object object : listnersArray){
                try {
                    ((RideUpdateListener)object).participantRideRescheduled(this.rideStatus);
                }catch (Exception ex){
                    Log.e(logTag,"failed to update ride reschedule to listener :"+object,ex);
                }
            }
        }catch (Exception ex){
            Log.e(logTag,"RideRescheduleNotifierAsyncTask failed",ex);
        }
    }
}
