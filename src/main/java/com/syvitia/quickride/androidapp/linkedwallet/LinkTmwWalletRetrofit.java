/*
 * Links a TMW wallet from a phone number, with all work done in the constructor. It shows a
 * progress dialog and builds the URL directly from the link path through
 * FinancialServerRestClient.getUrl. It sends a PUT whose map holds only the phone number. The
 * result goes to a LinkTmwWalletCallback built on this instance.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.TmwWalletLinkResponse;

import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class LinkTmwWalletRetrofit {

    /**
     * Implemented by the caller: succeed gets the TMW link response, failed the error.
     */
    public interface LinkTmwmWalletReceiver {

        void failed(Throwable error);

        void succeed(TmwWalletLinkResponse linkResponse);
    }

    public final AppCompatActivity activity;
    public final LinkTmwmWalletReceiver receiver;

    public ProgressDialog progressDialog;

    public LinkTmwWalletRetrofit(String phone,AppCompatActivity activity, LinkTmwmWalletReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        Map<String,String> map = new HashMap<>();
        map.put("phone", phone);
        // Unlike the other link classes, the URL comes from the path alone; no map values are used
        // to build it.
        String url = FinancialServerRestClient.getUrl("/QRLinkedWallet/link/tmw");
        // subscribeOn chooses where the request runs and observeOn where the callback gets
        // results.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, map)
                .subscribeOn(SchedulersHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new LinkTmwWalletCallback(this));
    }
}
