/*
 * Sends a fire-and-forget GET request to the "/QRRedemption/tmwuser" path carrying the user id, as
 * soon as it is constructed. The work runs on the io scheduler, and the result reaches
 * TMWProbableUserSavingCallback on the main thread.
 */
package com.syvitia.quickride.androidapp.account.encash;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class TMWProbableUserSavingRetrofit {
    public final long userId;

    public TMWProbableUserSavingRetrofit(AppCompatActivity context, long userId){
        this.userId =userId;
        doInBackground();
    }

    /**
     * Public, so calling it again sends another request with the same userId; nothing is returned
     * to the caller.
     */
    public void doInBackground() {
        HashMap<String, String> params = new HashMap<>(1);

        String url = MiscHelpers.removeAndGetUrl(null, CommonUtils2.putLongValue(userId, params, "id"), "/QRRedemption/tmwuser");

        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new TMWProbableUserSavingCallback());

    }
}
