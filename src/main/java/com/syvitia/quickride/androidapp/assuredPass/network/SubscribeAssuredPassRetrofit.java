/*
 * Subscribes a user to an assured pass by POSTing it, with the request started in the constructor.
 * It shows a progress dialog while the activity is alive, clears the date fields and serialises
 * the pass to JSON under "rideAssuredIncentive". Dismissing the dialog and notifying the receiver
 * are left to SubscribeAssuredPassCallback, which reads the public fields.
 */
package com.syvitia.quickride.androidapp.assuredPass.network;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.androidapp.assuredPass.model.AssuredPassRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RideAssuredIncentive;
import com.syvitia.quickride.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.ViewUtils;

public class SubscribeAssuredPassRetrofit {
    public RideAssuredIncentive assuredPass;

    public final GetAssuredPassRetrofit.AssuredPassResponseReceiver receiver;
    public SubscribeAssuredPassRetrofit(RideAssuredIncentive assuredPass, AppCompatActivity activity, GetAssuredPassRetrofit.AssuredPassResponseReceiver receiver) {
        this.assuredPass = assuredPass;
        this.receiver = receiver;
        // With a null or finishing activity no dialog is shown and progressDialog stays null,
        // which the callback checks for.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        // These setters change the caller's own object, and a null pass fails here with a
        // NullPointerException.
        this.assuredPass.setValidFrom(null);
        this.assuredPass.setValidTo(null);
        this.assuredPass.setCreationDate(null);

        Map<String, String> parameters = new HashMap<>();
        parameters.put("rideAssuredIncentive", GsonUtils.getJSONTextFromObject(this.assuredPass));

        String url = ViewUtils.buildUrl(null, parameters.values(), AssuredPassRestClient.path);

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url, parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscribeAssuredPassCallback(this));
    }
    public ProgressDialog progressDialog;
}
