/*
 * Buys a commute pass. The constructor optionally shows a progress dialog, serializes the pass to
 * JSON and sends it in a POST to the pass path on a background thread. PurchaseCommutePassCallback
 * reports the outcome on the main thread. Constructing the object starts the request, and the
 * callback reads receiver and progressDialog from it.
 */
package com.syvitia.quickride.androidapp.commutePass.network;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.androidapp.commutePass.model.CommutePassRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RidePass;
import com.syvitia.quickride.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.ViewUtils;

public class PurchaseCommutePassRetrofit {
    public static final String logTag = CommutePassListRetrofit.class.getName();
    public final purchaseCommutePassResponseReceiver receiver;
    /**
     * Null when no activity was given; the callback checks for that before dismissing.
     */
    public ProgressDialog progressDialog;

    public PurchaseCommutePassRetrofit(RidePass ridePass, AppCompatActivity activity, purchaseCommutePassResponseReceiver ppReceiver) {
        this.receiver = ppReceiver;
        if(activity != null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        // Clears the validity dates on the caller's own RidePass before serializing, so the pass
        // is serialized with both dates null and the caller's object keeps that change.
        ridePass.setValidFrom(null);
        ridePass.setValidTo(null);
        Map<String,String> apiPathPostMethodMap = new HashMap<String, String>();
        apiPathPostMethodMap.put("pass", GsonUtils.getJSONTextFromObject(ridePass));

        String url = ViewUtils.buildUrl(null, apiPathPostMethodMap.values(), CommutePassRestClient.passes);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url, apiPathPostMethodMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PurchaseCommutePassCallback(this));

    }

    public interface purchaseCommutePassResponseReceiver {
        void success();
        void failed(Throwable e);
    }
}
