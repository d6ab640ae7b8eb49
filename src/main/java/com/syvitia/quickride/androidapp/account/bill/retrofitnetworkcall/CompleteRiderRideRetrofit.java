/*
 * Completes a rider's ride on the server as soon as the object is constructed, from either a phone
 * activity or a car screen context. The constructor shows a progress dialog on the application's
 * current activity. It then loads a clone of the ride from the active or closed ride cache, gives
 * it an estimated actual end time, and sends the completion PUT only when that succeeds. The
 * response passes through RiderRideListMapper on the io thread before CompleteRiderRideObserver
 * receives it on the main thread. onFailure closes the dialog and reports the error either as a
 * car toast or through the activity-based error handlers.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.car.app.CarToast;
import androidx.car.app.CarContext;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.InconsistentRideStatusResolver;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CompleteRiderRideRetrofit {

    public final long rideId;
    public final long userId;
    public final String rideType;
    public RideStatus rideStatus;
    /**
     * Null until loadRiderRideFromCache finds and clones the ride; the constructor treats null as
     * "do not send".
     */
    public RiderRide riderRide;
    public Throwable pendingError;
    /**
     * May be a CarContext, which changes how onFailure reports errors.
     */
    public final Context context;
    public List rideBills = new ArrayList<>();
    public final String logTag = CompleteRiderRideRetrofit.class.getName();
    //UI Data
    public ProgressDialog progressDialog;
    public final ApiEndPointsService apiService;

    public CompleteRiderRideRetrofit(long rideId, long userId, String rideType, Context context) {
        this.rideId = rideId;
        this.userId = userId;
        this.rideType = rideType;
        this.context = context;
        apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        try{
            Log.i(logTag, "completeRiderRideAndGetTripReport stated");
            // Uses whichever activity is in front at construction, since no activity is passed in.
            AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
            if (currentActivity != null && !currentActivity.isFinishing()) {
                progressDialog = new ProgressDialog(currentActivity);
                // The back button cannot remove the dialog while completion runs.
                progressDialog.setOnBackPressedRemovable(false);
                DialogUtils.getAppPopupDialogAction().showDialog(currentActivity, progressDialog);
            }
            loadRiderRideFromCache();
            // Also null when cloning failed, not only when the ride is missing from both caches.
            if (riderRide == null) {
                Log.e(logTag, "completeRiderRideAndGetTripReport failed, riderRide is null");
                dismissProgress();
            } else {
                completeRide();
            }
        }catch (Throwable throwable) {
            Log.e(logTag, "completeRiderRideAndGetTripReport failed", throwable);
            onFailure(throwable);
        }
    }

    public final void completeRide() {
        HashMap<String,String> params = new HashMap<>(1);
        ApiRequestUtils.putPathParam(rideId,params,"id");
        String completeRiderRide = QuickRideServerRestClient.getUrl("/QRRiderRide/complete");
        apiService.makePutRequestObs(completeRiderRide, params)
                .subscribeOn(Schedulers.io())
                .map(new RiderRideListMapper(this, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompleteRiderRideObserver(this, 0));
    }

    public final void dismissProgress() {
        // The current activity is looked up again here, so the check applies to the activity in
        // front at dismissal time.
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        if (progressDialog != null && currentActivity != null && !currentActivity.isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Fills rideStatus and riderRide as side effects; both keep their previous values when neither
     * cache has the ride.
     */
    public final void loadRiderRideFromCache() {
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        RiderRide cachedRiderRide = myActiveRidesCache.getRiderRide(rideId);
        if (cachedRiderRide == null) {
            Log.d(logTag, "getRiderRideFromCache getClosedRidesCacheInstance " + rideId);
            cachedRiderRide = MyClosedRidesCache.getClosedRidesCacheInstance(QuickRideApplication.getInstance()).getRiderRide(rideId);
        }
        if (cachedRiderRide == null) {
            return;
        }
        // Built once the ride is found, so a rejected completion can have its status resolved.
        rideStatus = new RideStatus(rideId, userId, rideType, "Completed", "Rider", 0, null, null);
        try {
            // Works on a clone rather than the cached object, so the end time below is set on the
            // clone.
            riderRide = cachedRiderRide.clone();
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            Log.e(logTag, "getRiderRideFromCache CloneNotSupportedException", cloneNotSupportedException);
        }
        if (riderRide == null) {
            return;
        }
        // Falls back to the scheduled start when the ride has no recorded actual start.
        Date actualRideStartTime = riderRide.getActualStartTime();
        if (actualRideStartTime == null) {
            actualRideStartTime = riderRide.getStartTime();
        }
        // Keeps the planned duration: a ride scheduled from 10:00 to 10:45 that actually starts at
        // 10:10 gets an actual end of 10:55.
        long actualRideEndTime = actualRideStartTime.getTime() + (riderRide.getExpectedEndTime().getTime() - riderRide.getStartTime().getTime());
        riderRide.setActualEndtime(new Date(actualRideEndTime));
    }

    public final void onFailure(Throwable throwable) {
        Log.e(logTag, "resultFailure", throwable);
        dismissProgress();
        if (throwable != null) {
            // On a car screen the error is only shown as a long toast; the 2649 resolver and the
            // activity error handling are not used there.
            if(context instanceof CarContext){
                CarToast.makeText((CarContext) context, ErrorProcessUtil.getErrorMessage(throwable), CarToast.LENGTH_LONG).show();
            } else {
                // May be null; it is handed as is to the resolver or the error handler.
                AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                // 2649: the server reports an inconsistent ride status
                if (throwable instanceof RestClientException restClientException &&
                        restClientException.getError().getErrorCode() == 2649) {
                    InconsistentRideStatusResolver.resolveInconsistentRideStatus(rideStatus, currentActivity, throwable);
                } else {
                    ErrorProcessUtil.processException(currentActivity, throwable, false, null);
                }
            }
        }
    }
}
