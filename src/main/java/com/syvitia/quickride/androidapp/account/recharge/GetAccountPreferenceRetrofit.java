/*
 * Fetches a rider's account preferences on construction, optionally behind a progress dialog. The
 * GET runs on the I/O scheduler, and the result is delivered on the main thread to
 * AccountPreferencesCallback. That callback is given this object, and with it the receiver,
 * activity and dialog.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.AccountPreferences;

import java.util.HashMap;

import unnamed.MiscHelpers;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.AccountPreferencesCallback;

public class GetAccountPreferenceRetrofit {

    public final String logTag = GetAccountPreferenceRetrofit.class.getName();

    public final AccountPreferencesReceiver receiver;
    public final AppCompatActivity activity;
    /**
     * Stays null when no dialog was requested or the activity was null or finishing.
     */
    public ProgressDialog progressDialog;

    public GetAccountPreferenceRetrofit(AppCompatActivity activity,String riderId, boolean isProgressDialogRequired, AccountPreferencesReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // Skipping a null or finishing activity avoids attaching a dialog to a window that is
        // going away.
        if (activity != null && !activity.isFinishing() &&isProgressDialogRequired) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }

        // The rider id is sent under the "userId" query parameter.
        HashMap<String,String> queryParams = MiscHelpers.createMap(5, "userId", riderId);
        String url = MiscHelpers.removeAndGetUrl(null, queryParams.values(), "/QRAccountPreferences");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url,queryParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new AccountPreferencesCallback(this));
    }

    /**
     * Implemented by the caller to get the parsed preferences or the error that ended the request.
     */
    public interface AccountPreferencesReceiver {
        public void accountPreferencesReceived(AccountPreferences accountPreferences);
        public void failed(final Throwable e);
    }
}
