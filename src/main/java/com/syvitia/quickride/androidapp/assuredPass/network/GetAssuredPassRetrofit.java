/*
 * Starts a GET for a user's assured pass in its constructor, sending the user id as the only
 * parameter to the base "/rideincentive" path. GetAssuredPassCallback handles the reply on the
 * main thread: it fills assuredPass, calls the receiver, and uses activity only to store the pass
 * in preferences.
 */
package com.syvitia.quickride.androidapp.assuredPass.network;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.androidapp.assuredPass.model.AssuredPassRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.RideAssuredIncentive;

import java.util.HashMap;
import java.util.Map;

import unnamed.ViewUtils;

public class GetAssuredPassRetrofit {

    public final String TAG = GetAssuredPassRetrofit.class.getName();
    public final AppCompatActivity activity;
    /**
     * Stays null until the callback sets it after a successful reply.
     */
    public RideAssuredIncentive assuredPass;
    public final AssuredPassResponseReceiver receiver;

    public GetAssuredPassRetrofit(String userId, AppCompatActivity activity, AssuredPassResponseReceiver receiver) {
        this.activity =activity;
        this.receiver = receiver;

        Map<String, String> parameters = new HashMap<>();
        // String.valueOf turns a null id into the text "null" instead of failing.
        parameters.put("userId", String.valueOf(userId));

        String url = ViewUtils.buildUrl(null, parameters.values(), AssuredPassRestClient.path);

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GetAssuredPassCallback(this));
    }

    public interface AssuredPassResponseReceiver {
        /**
         * fromServer is true when called from GetAssuredPassCallback and false when called from
         * SubscribeAssuredPassCallback.
         */
        void success(RideAssuredIncentive assuredPassOfUser, boolean fromServer);

        void failed(Throwable error);
    }
}
