/*
 * Cancels a taxi ride invite on the server by posting the invite id and the session user id to the
 * invite-cancel endpoint, and it does all of this in the constructor. It shows a progress dialog
 * first. It then runs the request on the IO scheduler and delivers the result on the main thread
 * to a callback that is handed this instance. Errors thrown while setting up are logged, the
 * dialog is dismissed and the listener is told of the failure.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class CancelMatchedTaxiPassengerInviteRetrofit {
    public final CancelMatchingTaxiPassengerInviteListener listener;
    public final String inviteId;
    public final String logTag = CancelMatchedTaxiPassengerInviteRetrofit.class.getName();
    public ProgressDialog progressDialog;

    public CancelMatchedTaxiPassengerInviteRetrofit(String inviteId, AppCompatActivity activity, CancelMatchingTaxiPassengerInviteListener listener) {
        this.inviteId = inviteId;
        this.listener = listener;
        try {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);

            ApiEndPointsService apiServiceBooking = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

            HashMap<String, String> params = new HashMap<>(3);
            // Joining with an empty string turns a null inviteId into the text "null", so that
            // entry survives the null filter below.
            params.put("inviteId", "" + inviteId);
            params.put("userId", SessionManager.getInstance().getUserId());

            String url = TaxiDemandServiceClient.getUrl("/taxiride/invite/cancel");
            // Drops any entry whose value is null, such as a missing session user id, so it is not
            // sent as a parameter.
            params.values().removeAll(Collections.singleton(null));
            apiServiceBooking
                    .makePostRequestObs(url, params)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new CancelMatchedTaxiPassengerInviteCallback(this));

        } catch (Throwable throwable) {
            // Only failures thrown while building and starting the request land here; failures of
            // the request itself go to the subscribed callback.
            Log.e(logTag, "cancelMatchingTaxiPassengerRideInvite failed " + throwable);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (this.listener != null) {
                this.listener.cancelTaxiRideInviteFailed(throwable);
            }
        }
    }

    /**
     * Implemented by callers to learn the outcome of the cancel; the failure method also receives
     * exceptions thrown during setup.
     */
    public interface CancelMatchingTaxiPassengerInviteListener {
        void cancelTaxiRideInviteSuccess();

        void cancelTaxiRideInviteFailed(Throwable throwable);
    }
}
