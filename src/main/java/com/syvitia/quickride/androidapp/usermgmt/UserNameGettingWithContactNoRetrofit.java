/*
 * Looks up the user name registered for a phone number and country code. The constructor may show
 * a progress dialog, then builds a GET request to /QRUser/contactno/name with phone, country code
 * and app name parameters. The request runs on the I/O scheduler, and the result is delivered on
 * the main thread to a UserNameGettingCallback that is handed this object.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class UserNameGettingWithContactNoRetrofit {
    /**
     * Stays null when no dialog was shown, so any code that dismisses it has to check for null
     * first.
     */
    public ProgressDialog progressDialog;
    public final UserNameReceiver receiver;
    public UserNameGettingWithContactNoRetrofit(AppCompatActivity activityOwner, long mobileNumber, String countryCode, boolean showProgressDialog, UserNameReceiver receiver) {
        this.receiver = receiver;
        // The dialog appears only when requested and when the activity exists and is not
        // finishing; otherwise the request runs without one.
        if (showProgressDialog && activityOwner != null && !activityOwner.isFinishing()){
            this.progressDialog = new ProgressDialog(activityOwner);
            progressDialog.setTitle(Html.fromHtml("<B><Font color='white'>Retrieving user data</Font></B>"));
            progressDialog.show();
        }
        Map<String, String> params = new HashMap<>(1);
        params.put("phone", String.valueOf(mobileNumber));
        params.put("countryCode", countryCode);
        params.put("appName", QuickRideApplication.getApplicationName(QuickRideApplication.getInstance().getApplicationContext()));
        String url = QuickRideServerRestClient.getUrl("/QRUser/contactno/name");

        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        apiEndPointsService.makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UserNameGettingCallback(UserNameGettingWithContactNoRetrofit.this));
    }

    public interface UserNameReceiver{
        public void receivedUserName(String userName);
        public void receivingUserNameFailed(Throwable throwable);
    }

}
