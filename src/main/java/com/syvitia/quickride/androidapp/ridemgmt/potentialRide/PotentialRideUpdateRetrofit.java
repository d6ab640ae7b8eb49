/*
 * Records an action on a taxi search log with a PUT request started in the constructor. It builds
 * the parameters, drops the null ones, shows a progress dialog on the calling thread and sends the
 * request. The reply goes on the main thread to GroupMessageSendCallback with tag 8, which
 * receives this object and the progress dialog, so it can reach listener and activity and close
 * the dialog.
 */
package com.syvitia.quickride.androidapp.ridemgmt.potentialRide;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.GroupMessageSendCallback;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;

public class PotentialRideUpdateRetrofit {
    public final RetrofitResponseListener listener;
    public final AppCompatActivity activity;

    public PotentialRideUpdateRetrofit(AppCompatActivity activity, long searchLogId, String action, String updatedBy, String updatedByName,
                                       String remarks, String competitorFare, String competitorFareImgUrl,
                                       RetrofitResponseListener<TaxiSearchLogDetails> listener) {
        this.activity = activity;
        this.listener = listener;
        HashMap<String, String> potentialRideUpdateParam = new HashMap<>();
        // Any of the string arguments may be null; entries with null values are removed before
        // sending.
        potentialRideUpdateParam.put("userId", SessionManager.getInstance().getUserId());
        potentialRideUpdateParam.put("searchLogId", String.valueOf(searchLogId));
        potentialRideUpdateParam.put("action", action);
        potentialRideUpdateParam.put("updatedBy", updatedBy);
        potentialRideUpdateParam.put("updatedByName", updatedByName);
        potentialRideUpdateParam.put("remarks", remarks);
        potentialRideUpdateParam.put("competitorFare", competitorFare);
        // The request key ends in "Uri" while the argument ends in "Url"; the key is what the
        // request carries.
        potentialRideUpdateParam.put("competitorFareImgUri", competitorFareImgUrl);


        StringBuilder url = new StringBuilder(TaxiDemandServiceClient.getUrl("/taxi/search/log/update/action"));

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // updateByCustomer passes null remarks, competitor fare and image link, so at most userId,
        // searchLogId, action, updatedBy and updatedByName are sent.
        potentialRideUpdateParam.values().removeAll(Collections.singleton(null));

        // Shown on the calling thread, so the constructor has to run on the UI thread. The
        // callback receives the dialog and is left to close it.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();

        // Sent on an io thread with the map as request parameters; the reply is handled on the
        // main thread.
        apiService.makePutRequestObs(url.toString(), potentialRideUpdateParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupMessageSendCallback(this,progressDialog,8));
    }

}
