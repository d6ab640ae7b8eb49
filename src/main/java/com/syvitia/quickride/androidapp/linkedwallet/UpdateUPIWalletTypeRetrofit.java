/*
 * Sends a user's GPay and PhonePe allowed flags to the server with a PUT request. The reply goes
 * to UpdateUpiWalletTypeObserver, which receives this object and so can reach the stored activity.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.UpdateUpiWalletTypeObserver;

public class UpdateUPIWalletTypeRetrofit {


    /**
     * Stored only for the observer; nothing in this class reads it.
     */
    public final AppCompatActivity activity;

    /**
     * There is no receiver, so the caller learns of the outcome only through what the observer
     * does.
     */
    public UpdateUPIWalletTypeRetrofit(final String userId, final AppCompatActivity activity, final boolean isGpayAllowed, final boolean isPhonePeAllowed) {

        this.activity = activity;
        // The userId argument is sent under the key "phone".
        Map<String, String> paramsMap = MiscHelpers.createSingletonMap("phone", userId);
        // The booleans travel as "true" or "false" strings.
        paramsMap.put("isGpayAllowed", String.valueOf(isGpayAllowed));
        paramsMap.put("isPhonePeAllowed", String.valueOf(isPhonePeAllowed));
        // The map's values are passed with the path to the URL helper, while the map is the body.
        String url = MiscHelpers.removeAndGetUrl(null, paramsMap.values(), "/QRLinkedWallet/changeUpiWalletType");
        ApiEndPointsService restService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        restService.makePutRequestObs(url, paramsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UpdateUpiWalletTypeObserver(this));
    }
}
