/*
 * Sends the user's default refund wallet to the server as soon as the object is constructed. The
 * request is a PUT built from the session's user id and the wallet, run on the IO scheduler and
 * observed on the main thread. Its outcome goes to AccountPreferenceUpdateCallback, which receives
 * this object and can reach the receiver and the progress dialog through its public fields.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.AccountPreferences;

import java.util.HashMap;

import unnamed.AccountPreferenceUpdateCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class UpdateAccountPreferenceRetrofit {
    public final String logTag = UpdateAccountPreferenceRetrofit.class.getName();
    public final AppCompatActivity activity;
    public final UpdatePreferenceReciever receiver;
    public ProgressDialog progressDialog;
    public UpdateAccountPreferenceRetrofit(AppCompatActivity activity, String defaultRefundWallet, boolean showClientContext, UpdatePreferenceReciever receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // The progress dialog is shown only when showClientContext is true and the activity exists
        // and is not finishing; otherwise progressDialog stays null.
        if (activity != null && !activity.isFinishing() && showClientContext){
            this.progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);

        }
        // The same map supplies the values used to build the URL and is also sent as the request's
        // parameter map.
        HashMap<String,String> path = new HashMap<>(5);
        path.put("userId", SessionManager.getInstance().getUserId());
        path.put("defaultRefundWallet", defaultRefundWallet);
        String url = MiscHelpers.removeAndGetUrl(null, path.values(), "/QRAccountPreferences/update");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(url,path)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new AccountPreferenceUpdateCallback(this));
    }

    public interface UpdatePreferenceReciever {

        void success(AccountPreferences userId1);
        void failed(Throwable throwable);
    }

}
