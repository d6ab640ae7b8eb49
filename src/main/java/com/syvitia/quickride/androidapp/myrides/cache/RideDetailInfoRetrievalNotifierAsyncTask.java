/*
 * Delivers a retrieved RideDetailInfo to each registered RideUpdateListener. The background step
 * does nothing, so the task only serves to run onPostExecute on the main thread after execute is
 * called.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.os.AsyncTask;

import com.syvitia.quickride.androidapp.myrides.RideUpdateListener;
import com.syvitia.quickride.domain.model.RideDetailInfo;

import java.util.Collection;

public class RideDetailInfoRetrievalNotifierAsyncTask extends AsyncTask<Void,Void,Void> {

    public final RideDetailInfo rideDetailInfo;
    public final Collection<RideUpdateListener> listeners;

    public RideDetailInfoRetrievalNotifierAsyncTask(RideDetailInfo rideDetailInfo,
                                                    Collection<RideUpdateListener> listeners) {
        this.rideDetailInfo = rideDetailInfo;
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
        // Iterating a snapshot array lets listeners add or remove themselves during the callback;
        // an exception from one listener stops the rest.
        Object[] listnersArray = this.listeners.toArray();

        for(Object object : listnersArray){
            ((RideUpdateListener)object).rideDetailInfoRetrieved(this.rideDetailInfo);
        }
    }
}
