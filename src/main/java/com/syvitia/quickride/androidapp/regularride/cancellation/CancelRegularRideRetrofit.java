/*
 * Cancels a regular ride by sending a delete request for the ride id to the rider endpoint or the
 * passenger endpoint, chosen by the role type, while a progress dialog covers the activity. All
 * the work starts in the constructor. It shows the dialog, builds the request, runs it on the io
 * scheduler, wraps it in an ObservableTask with a mapper, and subscribes a callback on the main
 * thread. The mapper and the callback both receive this instance, so they can read its activity,
 * ride id, reason and dialog, and dismissProgressDialog closes that dialog.
 */
package com.syvitia.quickride.androidapp.regularride.cancellation;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import unnamed.CancelRideCallback;
import unnamed.CancelRideStatusUpdater;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.RegularRiderCancelCallback;
import unnamed.RegularRiderCancelMapper;
import unnamed.SchedulersHolder;

public class CancelRegularRideRetrofit {
    public final long rideId;
    public final String reason;
    public final AppCompatActivity activity;
    public final ProgressDialog progressDialog;

    public CancelRegularRideRetrofit(long rideId, String reason, String rideRoleType, AppCompatActivity activity) {
        this.rideId = rideId;
        this.reason = reason;
        this.activity = activity;
        progressDialog = new ProgressDialog(activity);
        // The dialog is created and shown before the try block, so the catch below always has a
        // dialog to close.
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        try {
            final String userId = SessionManager.getInstance().getUserId();
            // The literal is the receiver, so a null role type does not throw. A null goes to the
            // passenger branch, as does any value other than RegularRider in any letter case.
            if("RegularRider".equalsIgnoreCase(rideRoleType)){
                HashMap<String, String> map = new HashMap<>(1);
                map.put("id", String.valueOf(rideId));
                String url = QuickRideServerRestClient.getUrl("/QRRegularRiderRide");
                Observable observable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeDeleteRequestObs(url,map)
                        .subscribeOn(SchedulersHolder.ioScheduler);
                RegularRiderCancelMapper regularRiderCancelPostMapper = new RegularRiderCancelMapper(this, userId);
                ObservableTask cancelRequest = new ObservableTask<>(observable, regularRiderCancelPostMapper);
                // The callback receives the mapper's output on the main thread rather than on the
                // io thread where the request ran.
                cancelRequest.observeOn(MainThreadSchedulers.mainThread()).subscribe(new RegularRiderCancelCallback(this));
            }else{
                HashMap<String, String> map = new HashMap<>(2);
                map.put("id", String.valueOf(rideId));
                String url = QuickRideServerRestClient.getUrl("/QRRegularPassengerRide");
                Observable observable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeDeleteRequestObs(url,map)
                        .subscribeOn(SchedulersHolder.ioScheduler);
                CancelRideStatusUpdater regularRiderCancelPostMapper = new CancelRideStatusUpdater(this, userId);
                ObservableTask cancelRequest = new ObservableTask<>(observable, regularRiderCancelPostMapper);
                cancelRequest.observeOn(MainThreadSchedulers.mainThread()).subscribe(new CancelRideCallback(this));
            }

        }catch (Throwable e){
            dismissProgressDialog(this);
            ErrorProcessUtil.processException(activity,e,false, null);
        }

    }

    /**
     * Checks for null and for isShowing first, so calling this on a dialog that is already closed
     * does nothing.
     */
    public static void dismissProgressDialog(CancelRegularRideRetrofit cancel) {
        if (cancel.progressDialog != null && cancel.progressDialog.isShowing()) {
            cancel.progressDialog.dismiss();
        }
    }
}
