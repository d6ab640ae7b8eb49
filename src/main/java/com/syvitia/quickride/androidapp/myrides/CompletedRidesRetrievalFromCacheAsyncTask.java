/*
 * Fetches the user's closed (completed) rides from the closed-rides cache off the UI thread, shows
 * a progress dialog meanwhile, and hands the result to the caller's listener back on the UI
 * thread. The task registers itself as the cache's listener. doInBackground then blocks on the
 * task's own monitor until receiveClosedRides or onRetrievalFailure sets closedRidesReceived and
 * notifies, or until the wait times out. The four ride maps and retrievalError are written under
 * that lock and read in onPostExecute. That method dismisses the dialog, then reports a throwable,
 * forwards the maps or forwards the retrieval error. The other listener callbacks are left empty.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

public class CompletedRidesRetrievalFromCacheAsyncTask extends AsyncTask<Void,Void, Throwable> implements MyRidesCacheListener {
    public final AppCompatActivity activity;
    public final MyRidesCacheListener listener;
    /**
     * Set to true by both the success and the failure callback. doInBackground tests it before and
     * after waiting, so a callback that runs before the wait starts, even synchronously inside
     * getClosedRides, is still seen.
     */
    public boolean closedRidesReceived = false;
    public Map<Long,RiderRide> closedRiderRides=null;
    public Map<Long,PassengerRide> closedPassengerRides=null;
    public Map<Long,RegularRiderRide> closedRegularRiderRides = null;
    public Map<Long,RegularPassengerRide> closedRegularPassengerRides = null;
    /**
     * Non-null only after the cache reports a failure. onPostExecute uses it to choose between
     * onRetrievalFailure and receiveClosedRides on the listener.
     */
    public RestClientException retrievalError = null;
    /**
     * Created in onPreExecute. onPostExecute checks it for null before dismissing it.
     */
    public ProgressDialog progressDialog;

    public CompletedRidesRetrievalFromCacheAsyncTask(AppCompatActivity activity,
                                                     MyRidesCacheListener listener){
        this.activity= activity;
        this.listener=listener;
    }

    @Override
    public void onPreExecute(){
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
    }

    @Override
    public Throwable doInBackground(Void... params) {
        try {
            // The request is sent before the lock is taken, so the cache may answer at once on
            // this thread or later on another thread. Either way the flag records the answer.
            MyClosedRidesCache.getClosedRidesCacheInstanceIfExists().getClosedRides(this);
            // Testing the flag and calling wait under the same lock the callbacks use means their
            // notify cannot fall between the test and the wait.
            synchronized (this){
                if(!closedRidesReceived) {
                    try {
                        // Waits at most 300000 ms, which is 5 minutes. On timeout the task ends
                        // with a TimeoutException, which onPostExecute reports.
                        this.wait(300000);
                    } catch (Exception e) {
                        // An interrupted or failed wait becomes the task's result, so
                        // onPostExecute reports it as an error and never calls the listener.
                        Log.e("com.syvitia.quickride.androidapp.myrides.CompletedRidesRetrievalFromCacheAsyncTask", " waiting failed ", e);
                        return e;
                    }
                    // Tested again because wait also returns on timeout, or on a wakeup without
                    // notify, with the flag still false.
                    if(!closedRidesReceived) {
                        return new TimeoutException("closed rides not received in time");
                    }
                }
            }
            // A null result means a callback arrived. onPostExecute then reads retrievalError to
            // pick the listener method.
            return null;
        }catch (Throwable th) {
            // Any throwable from the cache lookup or the request is logged here and returned as
            // the task's result.
            Log.e("com.syvitia.quickride.androidapp.myrides.CompletedRidesRetrievalFromCacheAsyncTask",th.toString());
            return th;
        }
    }

    @Override
    public void onPostExecute(Throwable errorResponse) {
        // The dialog is dismissed first on every path, so it is closed even when an error is
        // reported.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A throwable from doInBackground (timeout, failed wait or exception) goes only to
        // ErrorProcessUtil. The listener hears nothing in that case.
        if(errorResponse != null){
            ErrorProcessUtil.processException(activity,errorResponse, false, null);
            return;
        }

        if(retrievalError == null){
            listener.receiveClosedRides(closedRiderRides,closedPassengerRides, closedRegularRiderRides,closedRegularPassengerRides);
        }else{
            listener.onRetrievalFailure(retrievalError);
        }
    }
    @Override
    public void receiveActiveRides(Map<Long, RiderRide> interestedRiderRides, Map<Long, PassengerRide> interestedPassengerRides, Map<Long, RegularRiderRide> interestedRegularRiderRides, Map<Long, RegularPassengerRide> interestedRegularPassengerRides) {

    }

    @Override
    public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {

    }

    @Override
    public void receiveRegularRiderInfo(MatchedRegularRider matchedRegularRider) {

    }

    @Override
    public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> matchedRegularPassengers) {

    }

    @Override
    public void receiveClosedRides(Map<Long, RiderRide> interestedRiderRides, Map<Long, PassengerRide> interestedPassengerRides, Map<Long, RegularRiderRide> interestedRegularRiderRides, Map<Long, RegularPassengerRide> interestedRegularPassengerRides) {
        // Runs on whichever thread the cache calls back on. The lock pairs with the wait in
        // doInBackground. retrievalError is cleared so that a success arriving after a failure is
        // the one that counts.
        synchronized (this){
            closedRiderRides = interestedRiderRides;
            closedPassengerRides = interestedPassengerRides;
            closedRegularRiderRides = interestedRegularRiderRides;
            closedRegularPassengerRides = interestedRegularPassengerRides;
            closedRidesReceived = true;
            retrievalError = null;
            // Wakes the doInBackground thread if it is waiting on this task. If it has not started
            // waiting yet, the flag alone is enough.
            notify();
        }
    }

    @Override
    public void onRetrievalFailure(RestClientException error) {
        synchronized (this){
            retrievalError = error;
            // The ride maps are left as they were, so they stay null unless an earlier success set
            // them.
            closedRidesReceived = true;
            notify();
        }
    }

}
