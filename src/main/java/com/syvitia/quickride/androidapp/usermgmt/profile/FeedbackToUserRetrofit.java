/*
 * Posts one user feedback to the server as soon as it is constructed. The URL is built from the
 * feedback's parameter map and /QRFeedback, and the call runs on the io scheduler with its result
 * delivered on the main thread to a FeedbackSaveCallback. That callback is given this object, so
 * it can reach the progress dialog and the FeedBackSuccess callback.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserFeedback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import unnamed.FeedbackSaveCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class FeedbackToUserRetrofit  {
    public final String logTag = FeedbackToUserRetrofit.class.getCanonicalName();
    /**
     * Held weakly so that the pending request does not keep the activity alive.
     */
    public final WeakReference<AppCompatActivity> activityRef;
    public final FeedBackSuccess callback ;
    public ProgressDialog progressDialog;

    public interface FeedBackSuccess {
        void feedbackSuccess();
    }
    /**
     * If the activity has already been collected, no request is sent and no dialog is shown.
     */
    public FeedbackToUserRetrofit(AppCompatActivity activity, UserFeedback feedback, FeedBackSuccess callback, boolean isProfile) {

        activityRef = new WeakReference<>(activity);
        this.callback=callback;
        final AppCompatActivity liveActivity = activityRef.get();
        if(liveActivity != null) {
            // A progress dialog is shown only for the profile flow; otherwise progressDialog stays
            // null.
            if (!liveActivity.isFinishing() && isProfile) {
                progressDialog = new ProgressDialog(liveActivity);
                progressDialog.show();
            }
            String url;
            Map<String,String> paramsMap = new HashMap<>();
            paramsMap = feedback.getParamsMap();
            // The same map supplies both the URL parts and the request parameters.
            url = ViewUtils.buildUrl(null,paramsMap.values(),"/QRFeedback");

            ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            apiEndPointsService.makePostRequestObs(url, paramsMap)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new FeedbackSaveCallback(this));
        }
    }

}
