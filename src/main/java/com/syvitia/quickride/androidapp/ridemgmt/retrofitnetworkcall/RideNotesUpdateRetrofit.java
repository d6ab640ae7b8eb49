/*
 * Saves edited notes for a rider ride or a passenger ride, choosing between them by a
 * case-insensitive match of userRole against Rider or Passenger. The constructor shows a progress
 * dialog through the app's popup dialog action, then calls the matching update method. That method
 * sends the id and notes as a PUT to that role's endpoint. When the response arrives,
 * updateNotesInCache writes the notes into the active-rides cache, and the dialog is dismissed on
 * the main thread. Throws in the constructor and request errors go to handleFailure, which
 * dismisses the dialog and passes the error to the shared error processor.
 */
package com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideServicesClient;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.ResponseMapper;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class RideNotesUpdateRetrofit {

    /**
     * Instance field rather than a constant, so that the static updateNotesInCache reads it
     * through the instance it is given.
     */
    public final String logTag = RideNotesUpdateRetrofit.class.getCanonicalName();

    public final ApiEndPointsService apiService;
    public final AppCompatActivity activity;
    /**
     * Matched case-insensitively against Rider and Passenger; any other value, including null,
     * sends no request and makes no change to the cache.
     */
    public final String userRole;
    public final long rideId;
    /**
     * Sent to the server and written to the cache exactly as given; null is not filtered here.
     */
    public final String rideNotes;
    public ProgressDialog progressDialog;

    public RideNotesUpdateRetrofit(AppCompatActivity activity, String userRole, long rideId, String rideNotes){
        this.activity = activity;
        this.userRole = userRole;
        this.rideId = rideId;
        this.rideNotes = rideNotes;
        apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The dialog is shown only for a live activity; otherwise progressDialog stays null and
        // every dismissal skips it.
        if(activity != null && !activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
        }

        // Catches throws from building or subscribing either request, so the dialog shown above
        // still gets dismissed.
        try {
            if("Rider".equalsIgnoreCase(userRole))
                updateRiderNotes();
            else if("Passenger".equalsIgnoreCase(userRole))
                updatePassengerNotes();
        }catch (Throwable throwable){
            Log.e(logTag, "updateRideNotes failed", throwable);
            handleFailure(throwable);
        }
    }

    public final void handleFailure(Throwable throwable) {
        // Logs under the tag borrowed from RiderRideServicesClient, not under this class's logTag.
        Log.e(RiderRideServicesClient.RIDER_RIDE_SERVICES_CLIENT, "resultFailure : ", throwable);
        if (progressDialog != null && activity != null && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
        if (throwable != null)
            ErrorProcessUtil.processException(activity, throwable, false, null);
    }

    /**
     * Rider variant, a PUT to /QRRiderRide/rideNotes. Its cache write happens inside the mapper
     * and cannot throw out of it, so a cache failure still ends in dismissProgress.
     */
    public final void updateRiderNotes() {
        HashMap<String, String> restParameters = new HashMap<>(3);
        restParameters.put("id", String.valueOf(rideId));
        restParameters.put("rideNotes", rideNotes);

        // The parameter values are given to buildUrl along with the path, and the same map is
        // handed to the PUT call.
        String url = ViewUtils.buildUrl(null, restParameters.values(), "/QRRiderRide/rideNotes");
        Observable responseObservable = apiService.makePutRequestObs(url, restParameters).subscribeOn(SchedulersHolder.ioScheduler);
        ResponseMapper callback = new ResponseMapper() {
            @Override
            public Object apply(Object response) throws Exception {
                QRServiceResult result = (QRServiceResult) response;
                // Passes the enclosing instance, because the static helper reads the role, id and
                // notes from it.
                updateNotesInCache(RideNotesUpdateRetrofit.this);
                return result;
            }
        };

        new ObservableTask<>(responseObservable, callback).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess(QRServiceResult result) {
               // On success the dialog is only dismissed; no toast and no callback follow.
               dismissProgress();
            }

            @Override
            public void onErrorRes(Throwable e) {
                handleFailure(e);
            }
        });
    }

    /**
     * Same as updateRiderNotes except for the /QRPassengerRide/rideNotes endpoint and, through the
     * shared role check, the passenger cache update.
     */
    public final void updatePassengerNotes() {
        HashMap<String, String> restParameters = new HashMap<>(3);
        restParameters.put("id", String.valueOf(rideId));
        restParameters.put("rideNotes", rideNotes);
        String url = ViewUtils.buildUrl(null, restParameters.values(), "/QRPassengerRide/rideNotes");
        Observable responseObservable = apiService.makePutRequestObs(url, restParameters).subscribeOn(SchedulersHolder.ioScheduler);
        ResponseMapper callback = new ResponseMapper() {
            @Override
            public Object apply(Object response) throws Exception {
                QRServiceResult result = (QRServiceResult) response;
                updateNotesInCache(RideNotesUpdateRetrofit.this);
                return result;
            }
        };

        new ObservableTask<>(responseObservable, callback).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess(QRServiceResult result) {
                dismissProgress();
            }

            @Override
            public void onErrorRes(Throwable e) {
                handleFailure(e);
            }
        });
    }

    /**
     * Uses the same guard as handleFailure, so the dialog is never dismissed against a missing or
     * finishing activity.
     */
    public final void dismissProgress() {
        if (progressDialog != null && activity != null && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Chooses the rider or passenger cache update using the same role match as the constructor. It
     * catches every Throwable and only logs it, so a cache problem never turns a successful server
     * response into an error.
     */
    public static void updateNotesInCache(RideNotesUpdateRetrofit retrofit){
        try {
        if ("Rider".equalsIgnoreCase(retrofit.userRole))
            MyActiveRidesCache.getRidesCacheInstance().updateRiderRideNotes(retrofit.rideId, retrofit.rideNotes);
        else if ("Passenger".equalsIgnoreCase(retrofit.userRole))
            MyActiveRidesCache.getRidesCacheInstance().updatePassengerRideNotes(retrofit.rideId, retrofit.rideNotes);

        }catch (Throwable throwable){
            Log.e(retrofit.logTag, "onResponse Failed", throwable);
        }
    }
}
