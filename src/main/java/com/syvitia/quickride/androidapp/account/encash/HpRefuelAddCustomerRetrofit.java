/*
 * Registers the user as a refuel customer by POSTing title, names, mobile, date of birth and the
 * session user id, with a progress dialog shown while the request is pending. The constructor both
 * shows the dialog and starts the request, but does not dismiss the dialog. The callback receives
 * this instance and can reach the activity, receiver and dialog through its public fields.
 * Separately, if the cached profile has no date of birth yet, the entered one is saved to it in
 * the background.
 */
package com.syvitia.quickride.androidapp.account.encash;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.UpdateUserProfileAsyncTask;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.HashMap;

import unnamed.HpAddCustomerCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class HpRefuelAddCustomerRetrofit {

    public final String className = HpRefuelAddCustomerRetrofit.class.getName();
    public final AppCompatActivity activity;
    public final HpRefuelAddCustomerReceiver receiver;
    public ProgressDialog progressDialog;

    public HpRefuelAddCustomerRetrofit(AppCompatActivity activity, String title, String firstName, String lastName, String mobile, Date dob, HpRefuelAddCustomerReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // The dialog is created and shown before the request is sent, so it covers the whole wait.
        // It is kept in a field rather than a local so it can be dismissed later.
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
        HashMap<String, String> requestParamsMap = new HashMap<>(2);
        requestParamsMap.put("salutation",title);
        requestParamsMap.put("firstName",firstName);
        requestParamsMap.put("lastName",lastName);
        requestParamsMap.put("mobile",mobile);
        // The server gets the date of birth as formatted text rather than a Date. The pattern
        // includes the time of day, so a Date at midnight is sent with a zero time part.
        requestParamsMap.put("dob", DateUtils.getDateOrTimeStringForADateFormat(dob,"yyyy-MM-dd HH:mm:ss"));
        requestParamsMap.put("phone",SessionManager.getInstance().getUserId());
        final String url = MiscHelpers.removeAndGetUrl(null,requestParamsMap.values(),"/QRRedemption/hprefuel/addCustomer");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url,requestParamsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new HpAddCustomerCallback(this));

        // Store the entered date of birth on the profile if it has none yet
        UserProfile loggedInUserProfile = UserDataCache.getCacheInstance().getLoggedInUserProfile();
        // This runs right after the request is sent and does not wait for its result. The profile
        // therefore gains the date of birth even if adding the customer fails, while an existing
        // date of birth is left unchanged.
        if(loggedInUserProfile.getDateOfBirth() == null){
            loggedInUserProfile.setDateOfBirth(dob);
            UpdateUserProfileAsyncTask updateUserProfileAsyncTask = new UpdateUserProfileAsyncTask(activity,loggedInUserProfile);
            // The profile update runs on the app's shared thread pool instead of AsyncTask's
            // default serial executor.
            updateUserProfileAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
    }

    /**
     * Defines the outcomes of the add-customer request: a success notice with no data, or a
     * failure carrying the error.
     */
    public interface HpRefuelAddCustomerReceiver{
        void addCustomerSuccess();
        void addCustomerFailed(Throwable remoteOperationException);
    }
}
