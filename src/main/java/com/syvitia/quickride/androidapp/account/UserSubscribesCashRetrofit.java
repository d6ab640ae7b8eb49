/*
 * Sends a PUT with a user id and a status to the penaltyforcashtrans path and reports the outcome
 * to a listener. The constructor shows a progress dialog, builds the request and subscribes at
 * once. The call runs on an IO scheduler, and its result is delivered on the main thread.
 * UserSubscribesCashCallback then calls setResponse or onFailure, and both dismiss the dialog
 * before notifying the listener or processing the error.
 */
package com.syvitia.quickride.androidapp.account;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;

import java.util.Collection;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class UserSubscribesCashRetrofit {

    public final AppCompatActivity activity;
    public UserSubscribesCashRetrofit.UserSubscribesCashListener userSubscribesCashListener;
    public ProgressDialog progressDialog;

    public UserSubscribesCashRetrofit(long phone, String status, AppCompatActivity activity, UserSubscribesCashRetrofit.UserSubscribesCashListener userSubscribesCashListener) {
        this.activity = activity;
        this.userSubscribesCashListener = userSubscribesCashListener;
        progressDialog = new ProgressDialog(this.activity);
        DialogUtils.getAppPopupDialogAction().showDialog(this.activity, progressDialog);
        HashMap<String,String> pathParams = new HashMap<>(3);
        pathParams.put("userId", String.valueOf(phone));
        pathParams.put("status", status);

        // Both values, the user id and the status, are passed with the endpoint path to build the
        // URL, and the same map is also sent as the request's parameters.
        Collection<String> values = pathParams.values();
        String url = ViewUtils.buildUrl(null, values, "/QRUser/penaltyforcashtrans");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, pathParams).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new UserSubscribesCashCallback(this));
    }

    void setResponse(QRServiceResult serviceResult) {
        // Dismissing first takes the dialog down even if the listener throws; any exception from
        // either step is logged rather than propagated.
        try {
            if (progressDialog != null) progressDialog.dismiss();
            if (userSubscribesCashListener != null)
                userSubscribesCashListener.userSubscribeCashSuccessful();

        } catch (Throwable t) {
            String tag = UserSubscribesCashRetrofit.class.getName();
            Log.e(tag, "setResponse failed", t);
        }
    }

    void onFailure(Throwable t) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (t != null) {
            // Only error code 1201 is processed with the true flag and also tells the listener
            // that the call failed; any other error is only processed, so the listener hears
            // nothing.
            if (t instanceof QuickRideException && ((QuickRideException) t).getError().getErrorCode() == 1201) {
                ErrorProcessUtil.processException(activity, t, true, null);
                userSubscribesCashListener.userSubscribeCashFailed();
            } else {
                ErrorProcessUtil.processException(activity, t, false, null);
            }
        }


    }

    public interface UserSubscribesCashListener
    {
        void userSubscribeCashSuccessful();
        void userSubscribeCashFailed();

    }
}
