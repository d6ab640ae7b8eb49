/*
 * Asks the server to resend the verification email for a user with a PUT as soon as it is
 * constructed. It keeps the activity and an optional receiver, shows a progress dialog when called
 * from an alert for a live activity, and subscribes VerificationEmailResendCallback, given this
 * object, on the io scheduler with results observed on the main thread.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class VerificationEmailResendRetrofit {

    public ProgressDialog progressDialog;
    public final AppCompatActivity activity;
    public final VerificationEmailResendReciever receiver;

    public VerificationEmailResendRetrofit(AppCompatActivity activity, String userId,
                                           boolean fromAlert,
                                           VerificationEmailResendReciever receiver) {
        this.activity =  activity;
        this.receiver = receiver;
        // When the activity is null or finishing, or fromAlert is false, progressDialog stays
        // null.
        if (activity != null && !activity.isFinishing() ) {
            if (fromAlert) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.show();
            }
        }
        HashMap<String, String> params = MiscHelpers.createSingletonMap("userId", userId);
        String path = ViewUtils.buildUrl(null, params.values(),
                "/QRUserProfile/verificationMail");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(path, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new VerificationEmailResendCallback(this));
    }

    /**
     * Optional result listener; UserOfficeEmailVerificationDialog passes null here.
     */
    public interface  VerificationEmailResendReciever{

        void emailResent();

        void emailResentFailed();
    }
}
