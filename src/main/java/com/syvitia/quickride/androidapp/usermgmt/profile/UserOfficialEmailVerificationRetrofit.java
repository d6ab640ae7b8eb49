/*
 * Sends the entered office-email code to the server as a PUT and routes the answer to a
 * UserOfficeEmailVerificationReceiver. The constructor does all the work: it may show a progress
 * dialog, builds the parameter map and path, and subscribes on the io scheduler with results
 * observed on the main thread by UserOfficialEmailVerificationCallback, which is given this
 * object.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserProfile;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class UserOfficialEmailVerificationRetrofit {

    public ProgressDialog progressDialog;
    public final UserOfficeEmailVerificationReceiver receiver;

    public UserOfficialEmailVerificationRetrofit(AppCompatActivity activity, long userId, String verificationCode,String email, boolean fromAlert, boolean afterSignUp, UserOfficeEmailVerificationReceiver receiver) {
        this.receiver = receiver;
        // The progress dialog is created only when called from the alert for a live activity;
        // otherwise progressDialog stays null, which any code that hides it must allow for.
        if (activity != null && !activity.isFinishing() && fromAlert) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }

        // The user id goes under the phone key. The same map supplies the values given to
        // ViewUtils.buildUrl and the request parameters, and HashMap iteration order is not
        // defined.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("phone", String.valueOf(userId));
        params.put("email",email);
        params.put("verifycode", verificationCode);
        String path = ViewUtils.buildUrl(null, params.values(), "/QRUserProfile/passUserOfficeEmailVerification/new");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(path, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UserOfficialEmailVerificationCallback(this));
    }

    public void setIsFromDrawerFlow(boolean isFromDrawerFlow) {

    }

    /**
     * Implementers such as OtpVerificationCallback receive either the updated profile or the
     * error.
     */
    public interface UserOfficeEmailVerificationReceiver {

        void userOfficialEmailVerified(UserProfile userProfile);

        void userOfficeEmailVerificationFailed(Throwable error);

    }

}
