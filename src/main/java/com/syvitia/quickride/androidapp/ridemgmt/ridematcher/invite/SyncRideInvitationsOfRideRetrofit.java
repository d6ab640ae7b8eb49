/*
 * Fetches one ride's invitations that changed since a given time, using a GET endpoint chosen by
 * ride type. The constructor stores its inputs, may show a progress dialog, and starts the request
 * at once, so creating the object is the whole call. The response goes through a DispatchListener
 * and is observed on the main thread. There the dialog is dismissed, and the optional receiver
 * hears success or failure depending on backgroundException. Exceptions thrown while starting the
 * request are caught in the constructor and reported the same way.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.HashMap;

import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import unnamed.DispatchListener;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;

public class SyncRideInvitationsOfRideRetrofit {
    public final String logTag = SyncRideInvitationsOfRideRetrofit.class.getName();
    public final Date date;
    public ProgressDialog progressDialog;

    public final long rideId;
    public final String rideType;
    /**
     * Read by the success callback. When it is null, success() is called; otherwise the receiver
     * gets failed() with this throwable, even though the server call itself succeeded.
     */
    public Throwable backgroundException;
    public final Context context;
    public final SyncRideInvitationsReciever syncRideInvitationsReciever;

    public SyncRideInvitationsOfRideRetrofit(long rideId, String rideType, Date date, boolean showProgressDialog,
                                             SyncRideInvitationsReciever syncRideInvitationsReciever, Context context) {
        Log.d(logTag, "SyncRideInvitationsOfRideRetrofit");
        this.rideId = rideId;
        this.rideType = rideType;
        this.context = context;
        this.date = date;
        this.syncRideInvitationsReciever = syncRideInvitationsReciever;
        // The dialog is shown only when the caller asks for it and the context is an
        // AppCompatActivity. Otherwise progressDialog stays null and every later dismiss is
        // skipped.
        if (context instanceof AppCompatActivity && showProgressDialog) {
            progressDialog = new ProgressDialog((AppCompatActivity) context);
            DialogUtils.getAppPopupDialogAction().showDialog((AppCompatActivity) context, progressDialog);

        }
        try {
            // Ride type is matched ignoring case. "Rider" and "Taxi" get their own endpoints; any
            // other value, including null, falls through to the passenger endpoint.
            if ("Rider".equalsIgnoreCase(rideType)) {
                loadInvitations(RideConnectivityServerRestClient.getUrl("/QRRideInvite/riderInvitations/utc"));
            } else if ("Taxi".equalsIgnoreCase(rideType)) {
                loadInvitations(RideConnectivityServerRestClient.getUrl("/QRRideInvite/taxi/passengerInvitations"));
            } else loadInvitations(RideConnectivityServerRestClient.getUrl("/QRRideInvite/passengerInvitations/utc"));

        } catch (Throwable ex) {
            // Only failures thrown while building and subscribing the request land here. Errors
            // from the request itself arrive later in onErrorRes. In this path failed() runs on
            // the caller's thread.
            Log.e(logTag, "Sync Ride invitations of Ride failed", ex);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (syncRideInvitationsReciever != null) {
                syncRideInvitationsReciever.failed(ex);
            }
        }
    }

    public final void loadInvitations(String url) {
        HashMap<String, String> restRequest = new HashMap<>(2);
        restRequest.put("id", String.valueOf(rideId));
        // The since-time is converted to UTC and formatted by DateUtils for storage. It is sent as
        // lastUpdatedTime next to the ride id under "id".
        restRequest.put("lastUpdatedTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(date)));
            ApiEndPointsService asservice = (ApiEndPointsService) ErrorLogger.createService(null, restRequest.values(), ApiEndPointsService.class);
            Observable observable = asservice.makeGetRequestObs(url, restRequest).subscribeOn(SchedulersHolder.ioScheduler);
            // processes the server result in the background and records any failure in backgroundException
            DispatchListener listener = new DispatchListener(this, 23);
            new ObservableTask<>(observable, listener).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
                @Override
                public void onSuccess(QRServiceResult qrServiceResult) {
                    try {
                        if(progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // With no receiver, the method just returns after the dialog has been
                        // dismissed.
                        if (backgroundException == null) {
                            if (syncRideInvitationsReciever == null) {
                                return;
                            }
                            syncRideInvitationsReciever.success();


                        } else {
                            Log.e(logTag, "Sync Ride invitations of Ride background task Exception: ", backgroundException);
                            if (syncRideInvitationsReciever != null) {
                                syncRideInvitationsReciever.failed(backgroundException);
                            }
                        }
                    } catch (Throwable ex) {
                        // Exceptions thrown by the receiver's callbacks are logged and swallowed
                        // here.
                        Log.e(logTag,"Sync Ride invitations of Ride Exception : ",ex);
                    }
                }

                @Override
                public void onErrorRes(Throwable e) {
                    Log.e(logTag, "Sync Ride invitations of Ride For update null: ", e);
                    if(progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // A null throwable dismisses the dialog but tells the receiver nothing.
                    if (e != null) {
                        if (syncRideInvitationsReciever != null) {
                            syncRideInvitationsReciever.failed(e);
                        }
                    }

                }
            });

    }

    public interface SyncRideInvitationsReciever {
        void success();

        void failed(Throwable e);
    }
}
