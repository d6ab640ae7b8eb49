/*
 * Cancels a rider or passenger ride on the server while a progress dialog is shown, then either
 * confirms to the user and an optional callback or routes the error to a resolver or a general
 * error handler. The constructor shows the dialog, then picks the endpoint from the ride type; the
 * request also carries a waveOff flag, and the ride is not marked as pending cancellation before
 * sending. On a response the mapper writes a cancelled RideStatus to the active rides cache and
 * rethrows any error from that step. Success goes through onCancelSucceeded and errors go through
 * handleFailure.
 */
package com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.InconsistentRideStatusResolver;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelCallBack;
import com.syvitia.quickride.androidapp.rideview.ClearRideDataByStatusRetrofit;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.ResponseMapper;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

/**
 * Call rest service to cancel ride
 */
public class CancelRideWhenRideParticipantGetEffectedRetrofit {
    private static final String TAG = "com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.CancelRideWhenRideParticipantGetEffectedRetrofit";
    public final AppCompatActivity activity;
    public final Ride ride;
    public RideStatus rideStatus;
    public final String cancelReason;
    /**
     * May be null; success then only dismisses the dialog, shows the toast and clears the ride
     * data.
     */
    public final RideCancelCallBack callBack;
    /**
     * Stays null when the activity is null or finishing at construction, which is why every
     * dismiss checks it first.
     */
    public ProgressDialog progressDialog;
    /**
     * Sent as the waveOff query value, "true" or "false" as produced by String.valueOf.
     */
    public final boolean waveOff;
    public final ApiEndPointsService apiService;

    public CancelRideWhenRideParticipantGetEffectedRetrofit(AppCompatActivity activity, Ride ride, String cancelReason, boolean waveOff, RideCancelCallBack callBack) {
        this.activity = activity;
        this.ride = ride;
        this.cancelReason = cancelReason;
        this.callBack = callBack;
        this.waveOff = waveOff;
        this.apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // A dialog is created only for an activity that exists and is not finishing.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
        try {
            // The match ignores case; any type other than "Rider" is cancelled as a passenger
            // ride. A null type throws and reaches handleFailure with rideStatus still null.
            if (ride.getRideType().equalsIgnoreCase("Rider")) {
                cancelRiderRide();
            } else {
                cancelPassengerRide();
            }
        } catch (Throwable ex) {
            handleFailure(ex);
        }
    }

    /**
     * Static and given the instance explicitly, so both anonymous callbacks share it. Steps run in
     * order: dismiss the dialog, show the toast, start clearing the ride data, and notify the
     * callback last.
     */
    public static void onCancelSucceeded(CancelRideWhenRideParticipantGetEffectedRetrofit retrofit) {
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing())
            retrofit.progressDialog.dismiss();
        if (retrofit.activity != null && !retrofit.activity.isFinishing())
            MiscHelpers.showToast(retrofit.activity, R.string.rideCancel, retrofit.activity, (Toast.LENGTH_SHORT));
        // Runs even when the activity is null or finishing; only the dialog and toast steps are
        // guarded.
        new ClearRideDataByStatusRetrofit(retrofit.rideStatus, retrofit.activity);
        if (retrofit.callBack != null)
            retrofit.callBack.rideCancelled();
    }

    public final void cancelPassengerRide() {
        HashMap<String, String> queryMap = new HashMap<>(2);
        queryMap.put("id", String.valueOf(ride.getId()));
        queryMap.put("userId", String.valueOf(ride.getUserId()));
        queryMap.put("cancelReason", cancelReason);
        // All four values go into one map, which feeds both buildUrl and the PUT query.
        queryMap.put("waveOff", String.valueOf(waveOff));
        String url = ViewUtils.buildUrl(null, queryMap.values(), "/QRPassengerRide/cancelRide");
        Observable makeGet = apiService.makePutRequestObs(url, queryMap)
                .subscribeOn(SchedulersHolder.ioScheduler);
        // A cache error is rethrown from the mapper, so it reaches handleFailure through
        // onErrorRes on the main thread and onSuccess does not run.
        ResponseMapper rideStatusResult = new ResponseMapper() {
            @Override
            public Object apply(Object res) throws Exception {
                QRServiceResult serviceResult = (QRServiceResult) res;
                try {
                    // A ride that is not a PassengerRide throws ClassCastException here, which is
                    // rethrown like any other cache error.
                    PassengerRide passengerRide = (PassengerRide) ride;
                    rideStatus = new RideStatus(ride.getId(), passengerRide.getUserId(), passengerRide.getUserName(), "Cancelled", "Passenger", passengerRide.getRideId(), passengerRide.getStatus(), null);
                    MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
                    ridesCache.updateRideStatus(rideStatus);
                    ridesCache.removePendingCancellationRides();
                } catch (Throwable ex) {
                    throw ex;
                }
                return serviceResult;
            }
        };

        new ObservableTask<>(makeGet, rideStatusResult).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {

            @Override
            public void onErrorRes(Throwable e) {
                handleFailure(e);
            }

            @Override
            public void onSuccess(QRServiceResult qrServiceResult) {
                onCancelSucceeded(CancelRideWhenRideParticipantGetEffectedRetrofit.this);
            }
        });
    }

    public final void cancelRiderRide() {
        HashMap<String, String> queryMap = new HashMap<>(2);
        queryMap.put("id", String.valueOf(ride.getId()));
        queryMap.put("userId", String.valueOf(ride.getUserId()));
        queryMap.put("cancelReason", cancelReason);
        queryMap.put("waveOff", String.valueOf(waveOff));
        String url = ViewUtils.buildUrl(null, queryMap.values(), "/QRRiderRide/cancelRide");
        Observable makeGet = apiService.makePutRequestObs(url, queryMap)
                .subscribeOn(SchedulersHolder.ioScheduler);
        final Ride ride = this.ride;
        ResponseMapper rideStatusResult = new ResponseMapper() {
            @Override
            public Object apply(Object res) throws Exception {
                QRServiceResult serviceResult = (QRServiceResult) res;
                try {
                    // For a rider ride its own id fills both id slots and no previous status is
                    // kept; errors are rethrown as in the passenger path.
                    rideStatus = new RideStatus(ride.getId(), ride.getUserId(), ride.getUserName(), "Cancelled", "Rider", ride.getId(), null, null);
                    MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
                    ridesCache.updateRideStatus(rideStatus);
                    ridesCache.removePendingCancellationRides();
                } catch (Throwable ex) {
                    throw ex;
                }
                return serviceResult;
            }
        };

        new ObservableTask<>(makeGet, rideStatusResult).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onErrorRes(Throwable e) {
                handleFailure(e);
            }

            @Override
            public void onSuccess(QRServiceResult qrServiceResult) {
                onCancelSucceeded(CancelRideWhenRideParticipantGetEffectedRetrofit.this);
            }
        });
    }

    public final void handleFailure(Throwable resultFailure) {
        Log.e(TAG, "resultFailure ", resultFailure);
        // The dialog is dismissed first on every failure path, before any error UI is shown.
        if (progressDialog != null && activity != null && !activity.isFinishing())
            progressDialog.dismiss();
        if (resultFailure != null) {
            // Example: a RestClientException whose error code is 2649 goes with the current
            // rideStatus to InconsistentRideStatusResolver; a code of 500, or another exception
            // type such as a ClassCastException from the mapper, goes to ErrorProcessUtil with
            // false and null as its extra arguments.
            if (resultFailure instanceof RestClientException
                    && ((RestClientException) resultFailure).getError().getErrorCode() == 2649) {
                InconsistentRideStatusResolver.resolveInconsistentRideStatus(rideStatus, activity, resultFailure);
            } else {
                ErrorProcessUtil.processException(activity, resultFailure, false, null);
            }
        } else {
            // Only a null failure clears the ride data here; for a non-null failure this method
            // does not construct ClearRideDataByStatusRetrofit.
            new ClearRideDataByStatusRetrofit(rideStatus, activity);
        }
    }
}
