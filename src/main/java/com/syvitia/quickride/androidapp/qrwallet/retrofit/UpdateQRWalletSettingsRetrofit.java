/*
 * Saves the user's wallet settings on the wallet management server from within the constructor.
 * The whole PPIWalletUserSettings object is sent as JSON under the form key "request". The call
 * runs on the IO scheduler, and its response reaches a ResponseSubscriber on the main thread,
 * given this object and the code 20.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.ppiwallet.PPIWalletUserSettings;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateQRWalletSettingsRetrofit {
    public final String className = UpdateQRWalletSettingsRetrofit.class.getName();
    public final AppCompatActivity activity;
    public final QRWalletSettingsUpdateReceiver receiver;

    public UpdateQRWalletSettingsRetrofit(AppCompatActivity activity, PPIWalletUserSettings userSettings, QRWalletSettingsUpdateReceiver receiver){
        this.activity = activity;
        this.receiver = receiver;
        HashMap<String, String> params = new HashMap<>(5);
        params.put("request", GsonUtils.getJSONTextFromObject(userSettings));
        // If serialisation returns null, the entry is dropped and an empty form is posted.
        params.values().removeAll(Collections.singleton(null));
        String url = QRWalletManagementServerRestClient.getUrl("/PPIWalletSettings/update");

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiService.makePostRequestObs(url,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 20));
    }

    /**
     * Outcome contract: preferenceUpdated takes the resulting settings, and updateFailed takes the
     * error that stopped the update.
     */
    public interface QRWalletSettingsUpdateReceiver{
        public void preferenceUpdated(PPIWalletUserSettings ppiWalletUserSettings);
        public void updateFailed(Throwable error);
    }
}
