/*
 * Sends a user's new office email to the server as a PUT as soon as it is constructed, with a
 * progress dialog shown during the call. The id and the email go into the URL, built from the
 * map's values, and the same map is also passed to the PUT call. The outcome is handled on the
 * main thread by OfficeEmailUpdateCallback, which is given this object and so has access to its
 * receiver and dialog fields.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.OfficeEmailUpdateCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class UserOfficeEmailUpdateRetrofit {

    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;
    public final OfficialEmailUpdateReceiver receiver;
    public final String email;

    public UserOfficeEmailUpdateRetrofit(AppCompatActivity activity, long userId, String email,OfficialEmailUpdateReceiver receiver) {
        this.activity = activity;
        this.email = email;
        this.receiver=receiver;
        progressDialog  = new ProgressDialog(activity);
        progressDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(userId));
        map.put("email", email);
        String url = ViewUtils.buildUrl(null, map.values(), "/QRUserProfile/update/officeEmail");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url,map)
                              .subscribeOn(SchedulersHolder.ioScheduler)
                              .observeOn(MainThreadSchedulers.mainThread())
                              .subscribe(new OfficeEmailUpdateCallback(this));
    }

    /**
     * Implemented by callers that want to know when the office email update succeeded.
     */
    public interface OfficialEmailUpdateReceiver {

        void officeEmailUpdatedSuccessfully();
    }

}
