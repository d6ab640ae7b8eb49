/*
 * Requests the additional payment details recorded for the logged-in customer on a taxi group, for
 * one fare type. All the work happens in the constructor: it may show a progress dialog, builds
 * the query, and subscribes. The reply is handled by PaymentDetailsCallback, which is given this
 * object, so the activity, progressDialog and listener fields are reachable from it.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.MiscHelpers;
import unnamed.MainThreadSchedulers;
import unnamed.PaymentDetailsCallback;
import unnamed.SchedulersHolder;

public class GettingPaymentDetailsForRideFareTypeRetrofit {
    public final AppCompatActivity activity;
    /**
     * Stays null when the activity is null or finishing, because no dialog is shown in that case.
     */
    public ProgressDialog progressDialog;
    public final RetrofitResponseListener<List<TaxiUserAdditionalPaymentDetails>> listener;
    public GettingPaymentDetailsForRideFareTypeRetrofit(AppCompatActivity activity, String taxiGroupId, String fareType, RetrofitResponseListener<List<TaxiUserAdditionalPaymentDetails>> listener) {
        this.activity = activity;
        this.listener = listener;
        // The progress dialog is shown only for a live activity. The request itself is sent either
        // way.
        if (activity != null && !activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
        HashMap<String, String> params = MiscHelpers.createSingletonMap("taxiGroupId", taxiGroupId);
        // String.valueOf never yields null here, so customerId is always sent. A null taxiGroupId
        // or fareType is dropped by the removal a few lines below.
        params.put("customerId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        params.put("fareType", fareType);
        String url = TaxiDemandServiceClient.getUrl("/taxi/additional/payment/customer/faretype");
        ApiEndPointsService taxiService =  RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        params.values().removeAll(Collections.singleton(null));
        taxiService.makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new PaymentDetailsCallback(this));
    }
}
