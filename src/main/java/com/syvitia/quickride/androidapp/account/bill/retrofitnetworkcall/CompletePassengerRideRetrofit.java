/*
 * Completes a passenger ride on the server as soon as the object is constructed. The constructor
 * shows a blocking progress dialog and looks the ride up in the active ride cache, then the closed
 * one. It sends the completion PUT only when the ride is found, and the response goes to
 * CompletePassengerRideObserver. Failures thrown during setup and failures reported later both
 * reach onFailure. onFailure dismisses the dialog and sends server code 2649 to
 * InconsistentRideStatusResolver with the rideStatus built from the cached ride.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.InconsistentRideStatusResolver;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CompletePassengerRideRetrofit {

    public final AppCompatActivity activity;
    //Data
    public final long rideId;
    public final long riderId;
    public final long userId;
    public final String rideMode;
    public final boolean autoDismiss;
    /**
     * Built by loadPassengerRideFromCache before any request is sent, so server errors reaching
     * onFailure find it set.
     */
    public RideStatus rideStatus;
    public RideBillingDetails billingDetails;
    public final String joinedRideType;
    public final String logTag = CompletePassengerRideRetrofit.class.getName();
    //UI Data
    public ProgressDialog progressDialog;
    public final ApiEndPointsService apiService;

    public CompletePassengerRideRetrofit(long userId, long rideId, String joinedRideType,
                                     long riderId, String mode, AppCompatActivity activity, boolean autoDismiss) {
        this.activity = activity;
        this.rideId = rideId;
        this.userId = userId;
        this.riderId = riderId;
        this.rideMode = mode;
        this.joinedRideType = joinedRideType;
        this.autoDismiss = autoDismiss;
        apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        try {
            Log.i(logTag,"completePassengerRideAndGetTripReport stated");
            // A dialog is only shown on a live activity; without one the request still runs.
            if (activity != null && !activity.isFinishing()) {
                progressDialog = new ProgressDialog(activity);
                // false keeps the back button from removing the dialog while the request runs.
                progressDialog.setOnBackPressedRemovable(false);
                DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
            }
            PassengerRide passengerRide = loadPassengerRideFromCache();
            // When neither cache has the ride, nothing is sent and only the dialog is closed.
            if (passengerRide == null) {
                dismissProgress();
            } else {
                completeRide();
            }
        } catch (Throwable throwable) {
            Log.e(logTag,"completePassengerRideAndGetTripReport Failed", throwable);
            onFailure(throwable);
        }
    }

    public final void completeRide(){
        // Holds only the ride id, sent under the "id" key.
        HashMap<String,String> params = new HashMap<>(1);
        ApiRequestUtils.putPathParam(rideId,params,"id");
        String completePassengerRide = QuickRideServerRestClient.getUrl("/QRPassengerRide/complete");
        // Network work runs on the io scheduler and the observer is called on the main thread, so
        // it can touch views.
        apiService.makePutRequestObs(completePassengerRide, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletePassengerRideObserver(this, 0));
    }

    public final void dismissProgress() {
        // Skips dismissal once the activity is gone.
        if (progressDialog != null && activity != null && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Active rides are checked first, so an active ride wins over a closed one with the same id.
     * Returns null and leaves rideStatus untouched when neither cache has the ride.
     */
    public final PassengerRide loadPassengerRideFromCache() {
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        PassengerRide passengerRide = myActiveRidesCache.getPassengerRide(rideId);
        if (passengerRide == null) {
            passengerRide = MyClosedRidesCache.getClosedRidesCacheInstance(activity).getPassengerRide(rideId);
        }
        if (passengerRide == null) {
            return null;
        }
        // The status marks this ride "Completed" for the "Passenger" role and carries the joined
        // ride type and the cached ride.
        rideStatus = new RideStatus(rideId, riderId, rideMode, "Completed", "Passenger", userId, null,null);
        rideStatus.setJoinedRideType(joinedRideType);
        rideStatus.setRide(passengerRide);
        return passengerRide;
    }

    public final void onFailure(Throwable throwable) {
        Log.e(logTag, "resultFailure", throwable);
        dismissProgress();
        // A null throwable is only logged.
        if (throwable != null) {
            // 2649: the server reports an inconsistent ride status
            if (throwable instanceof RestClientException restClientException &&
                    restClientException.getError().getErrorCode() == 2649) {
                InconsistentRideStatusResolver.resolveInconsistentRideStatus(rideStatus, activity, throwable);
            } else {
                ErrorProcessUtil.processException(activity, throwable, false, null);
            }
        }
    }
}
