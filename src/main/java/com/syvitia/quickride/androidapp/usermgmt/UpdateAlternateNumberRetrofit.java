/*
 * Sends a PUT request that changes a user's alternate contact number and shows a progress dialog
 * while it runs. The constructor does all the work. It shows the dialog only when the activity is
 * still alive and builds the user id and number parameters. It then subscribes with the call on
 * the IO scheduler and the results on the main thread, passing this instance, with its dialog and
 * callback, to AlternateNumberUpdateCallback.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import com.syvitia.quickride.androidapp.ApiRequestUtils;

public class UpdateAlternateNumberRetrofit  {
    /**
     * Stays null when the activity was null or finishing at construction, so code that dismisses
     * it has to check for null.
     */
    public ProgressDialog progressDialog;
    public final AppCompatActivity activity;
    public final ChangeAlternateContactInterface callback;

    public UpdateAlternateNumberRetrofit(AppCompatActivity activity, String userId, String alternateContactNumber, ChangeAlternateContactInterface callback) {
        this.activity = activity;
        this.callback = callback;
        if(activity!=null && !activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        Map<String, String> params = MiscHelpers.createMapOfTwo(2, "userId", userId, "alternateContactNumber", alternateContactNumber);
        String url = ApiRequestUtils.buildRequestUrl(null,params.values(), "/QRUser/update/alternatecontactno");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makePutRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new AlternateNumberUpdateCallback(this));
    }

    /**
     * Reports the outcome to the caller as success, or as failed with the error.
     */
    public interface ChangeAlternateContactInterface {
        void success();
        void failed(Throwable throwable);
    }
}
