/*
 * Asks the server whether call and chat with a co-rider are enabled before the ride is confirmed,
 * and shows a progress dialog while waiting. The constructor does all the work. It builds the
 * query from the session's user id, the co-rider id and the ride type. It then issues a GET on an
 * IO scheduler and delivers the result on the main thread to CallChatEnabledCallback, which
 * receives this instance.
 */
package com.syvitia.quickride.androidapp.util;

import android.annotation.SuppressLint;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.Collections;
import java.util.HashMap;

import unnamed.CallChatEnabledCallback;
import unnamed.RxSchedulers;
import unnamed.UiSchedulers;

public class GetCallChatEnabledBeforeConfirmationRetrofit {
    public final String logTag = GetCallChatEnabledBeforeConfirmationRetrofit.class.getName();

    public final RetrofitResponseListener<Boolean> responseListener;
    public ProgressDialog progressDialog;
    public final long coRiderId;

    /**
     * Needs a current activity for the dialog and an active session. If building or sending the
     * request fails, the dialog is dismissed and the failure goes to the listener before the
     * constructor returns.
     */
    @SuppressLint("CheckResult")
    public GetCallChatEnabledBeforeConfirmationRetrofit(long coRiderId, String rideType, RetrofitResponseListener<Boolean> responseListener) {
        this.responseListener = responseListener;
        this.coRiderId = coRiderId;
        progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
        progressDialog.show();
        try {
            Log.i(logTag, "retrieving CallChatEnabledBeforeConfirmation");

            String userId = SessionManager.getInstance().getCurrentSession().getUserId();
            HashMap<String, String> params = new HashMap<>(1);
            params.put("userId", userId);
            params.put("coRiderId", String.valueOf(coRiderId));
            params.put("rideType", String.valueOf(rideType));
            // Drops map entries whose value is null. Only userId can be null here, because
            // String.valueOf turns a null ride type into the text "null".
            params.values().removeAll(Collections.singleton(null));
            String url = QuickRideServerRestClient.getUrl("/QRRide/enable/call/beforeConfirm");

            RetrofitClientInstance.getRetrofitInstance()
                    .create(ApiEndPointsService.class).
                    makeGetRequestObs(url, params)
                    .subscribeOn(RxSchedulers.ioScheduler)
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(new CallChatEnabledCallback(this));
        } catch (Throwable th) {
            progressDialog.dismiss();
            Log.e(logTag, "GetCallChatEnabledBeforeConfirmationRetrofit failed", th);
            this.responseListener.failed(th);
        }
    }
}
