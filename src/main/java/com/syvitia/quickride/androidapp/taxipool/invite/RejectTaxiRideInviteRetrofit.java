/*
 * Rejects one taxi ride invite as a side effect of construction. The constructor shows a progress
 * dialog over the given activity and POSTs the invite id to the taxi demand service's reject
 * endpoint. The response is handed, on the main thread, to a RejectTaxiRideInviteCallback built
 * with this instance. That callback can reach the public activity, inviteId, progressDialog and
 * listener fields.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.Collections;
import java.util.HashMap;

import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class RejectTaxiRideInviteRetrofit {
    public final AppCompatActivity activity;
    public final String inviteId;
    public final String tag = RejectTaxiRideInviteRetrofit.class.getName();
    public final RejectTaxiRideInviteListener listener;
    public ProgressDialog progressDialog;

    public RejectTaxiRideInviteRetrofit(String inviteId, AppCompatActivity activity, RejectTaxiRideInviteListener rejectTaxiRideInviteListener) {
        this.activity = activity;
        this.inviteId = inviteId;
        this.listener = rejectTaxiRideInviteListener;
        try {
            Log.i(tag, "rejectMatchingTaxiPassengerRideInvite()");
            // The dialog is shown before the request starts, and this class never dismisses it
            // itself.
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
            ApiEndPointsService endPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

            HashMap<String, String> param = new HashMap<>(3);
            param.put("inviteId", inviteId);
            param.put("rejectionReason", null);
            String url = TaxiDemandServiceClient.getUrl("/taxiride/invite/reject");
            // Null-valued entries are removed, so with rejectionReason null only inviteId is sent.
            param.values().removeAll(Collections.singleton(null));

            endPointsService.makePostRequestObs(url, param).subscribeOn(SchedulersHolder.IO)
                    .observeOn(MainThreadSchedulers.mainThread()).subscribe(new RejectTaxiRideInviteCallback(this));

        } catch (Throwable exception) {
            // Failures while setting up the request are only logged; the listener is not told from
            // here.
            ErrorLogger.logError("rejectMatchingTaxiPassengerRideInvite failed ", exception, tag);
        }
    }



    /**
     * Lets the caller learn how the rejection ended, with the invite id saying which invite it
     * was.
     */
    public interface RejectTaxiRideInviteListener {

        void rejectTaxiRideInviteSuccess(String inviteId);

        void rejectTaxiRideInviteFailed(String inviteId, Throwable throwable);
    }


}
