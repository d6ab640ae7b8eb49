/*
 * Sends a GET request to refresh the QR wallet token for the logged-in user. It reads the user id,
 * contact number, stored token and cached wallet id, and hands the response to a ConfigSubscriber
 * on the main thread.
 */
package com.syvitia.quickride.androidapp.account;

import android.content.Context;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.ConfigSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QrWalletRefreshTokenRetrofit {

    public void getQrWalletRefreshTokenRetrofit() {

        Map<String, String> reqParams = new HashMap<>();
        Context applicationContext = QuickRideApplication.getInstance().getApplicationContext();
        String loggedInUserId = SharedPreferencesHelper.getLoggedInUserId(applicationContext);
        String mobileNumber = SharedPreferencesHelper.getLoggedInUserContactNo(applicationContext);
        // The stored token is looked up by the contact number read just above, so that read must
        // come first.
        String loggedInUserToken = SharedPreferencesHelper.getLoggedInUserToken(applicationContext, mobileNumber);
        reqParams.put("userId", loggedInUserId);
        reqParams.put("pwd", loggedInUserToken);
        reqParams.put("clientDeviceType", "ANDROID");
        reqParams.put("walletId", UserDataCache.getCacheInstance().getQrWalletId(applicationContext));

        // The URL builder receives only the parameter values, while the GET call below receives
        // the whole map.
        String url = ApiRequestUtils.buildRequestUrl(null, reqParams.values(), "/QRLinkedWallet/qrwallet/refresh/token");

        // Network work runs on the io scheduler and results arrive on the main thread; the
        // subscriber is given this object and the code 17.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(
                url, reqParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfigSubscriber(this, 17));
    }
}
