/*
 * Asks the server for a Mobikwik URL that loads a given amount into the wallet, and
 * GetUrlToLoadBalanceCallback gets this object to hand the URL or the error to the receiver. It
 * follows the Amazon Pay variant, with a different path and no clientDeviceType.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class GetUrlToLoadBalanceInMobikwikWalletRetrofit {

    public interface GetUrlToLoadBalanceReceiver{
        void succeed(String payUrl);
        void failed(Throwable t);
    }

    public ProgressDialog progressDialog;

    public final GetUrlToLoadBalanceReceiver receiver;

    public final AppCompatActivity activity;

    public GetUrlToLoadBalanceInMobikwikWalletRetrofit(Long userId, String addedAmount, AppCompatActivity activity, GetUrlToLoadBalanceReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;

        // The dialog is built for the activity with no null or finishing check, so a live activity
        // is expected.
        progressDialog = new ProgressDialog(activity);
        HashMap<String, String> params = ImageLoader.showDialogAndGetParams(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);
        // A null userId becomes the string "null", since String.valueOf receives the boxed Long as
        // an Object.
        params.put("userId", String.valueOf(userId));
        params.put("amount", addedAmount);
        String url = MiscHelpers.removeAndGetUrl(null,params.values(), "/QRLinkedWallet/url/loadBalance/mobikwik");
        ApiEndPointsService getUrlToAddMoneyEndPoint = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        getUrlToAddMoneyEndPoint.makeGetRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new GetUrlToLoadBalanceCallback(this));
    }
}
