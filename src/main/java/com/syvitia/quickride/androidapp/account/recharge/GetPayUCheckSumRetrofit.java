/*
 * Asks the server for a PayU checksum for a command and its parameter, showing a progress dialog
 * while the activity is alive. The GET runs on the I/O scheduler, and PayuChecksumCallback
 * receives the result on the main thread with this object as its source of the listener and
 * dialog.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PayuData;

import java.util.HashMap;

import unnamed.MiscHelpers;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetPayUCheckSumRetrofit {

    public final CheckSumResultListner listener;
    public ProgressDialog progressDialog;

    /**
     * The activity must be an AppCompatActivity or the cast throws. Unlike the other requests, the
     * dialog is shown directly with show().
     */
    public GetPayUCheckSumRetrofit(Activity activity, String userId, String command, String commandParam,CheckSumResultListner listener) {
        this.listener = listener;
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog((AppCompatActivity) activity);
            progressDialog.show();
        }
        HashMap<String,String> queryParams = MiscHelpers.createMapOfTwo(5, "userId", userId,"command",command);
        // The command parameter travels as "var1".
        queryParams.put("var1",commandParam);
        String url = MiscHelpers.removeAndGetUrl(null, queryParams.values(), "/QRLinkedWallet/payu/checksum");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url,queryParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new PayuChecksumCallback(this));
    }

    /**
     * Gets either the PayU data or the error that ended the request.
     */
    public interface CheckSumResultListner{
        void getChecksumSuccess(PayuData payuData);
        void getChecksumFail(Throwable error);
    }
}
