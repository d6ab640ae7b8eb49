/*
 * Starts company ID verification by sending the user ID and the front and back card image URIs in
 * a PUT request. The request runs on the IO scheduler, and the result is observed on the main
 * thread by a callback that receives this object, so it can reach the progress dialog and the
 * receiver.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class InitiateCompanyIdVerificationRetrofit {

    /**
     * This stays null when the activity is null or finishing, so code that uses it must handle
     * null.
     */
    public ProgressDialog progressDialog;
    public final InitiateCompanyIdVerificationReceiver receiver;


    public InitiateCompanyIdVerificationRetrofit(AppCompatActivity activity,
                                                 final String userId, String cardFrontImageUri,
                                                 String cardBackImageUri,
                                                 final InitiateCompanyIdVerificationReceiver receiver){
        this.receiver = receiver;
        // The progress dialog is shown only when the activity can still display windows.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        HashMap<String,String> queryMap = new HashMap<>();
        queryMap.put("userId",String.valueOf(userId));
        queryMap.put("frontSideImageUri",cardFrontImageUri);
        queryMap.put("backSideImageUri",cardBackImageUri);

        // The URL is built by ViewUtils.buildUrl from the query map's values and the initiate
        // path, and the same map is also passed with the PUT request.
        String url = ViewUtils.buildUrl(null, queryMap.values(), "/companyIdVerification/initiate");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(url, queryMap).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(
                        new InitiateCompanyIdCallback(this));
    }

    /**
     * The caller is told either that the request failed or that it succeeded; no result data is
     * passed.
     */
    public interface InitiateCompanyIdVerificationReceiver {

        public void failed(Throwable t);

        public void success();

    }
}
