/*
 * Handles the response to starting company ID verification, reading the progress dialog and
 * receiver from the request object it was built with. On success it marks the cached company-ID
 * status as Initiated before notifying the receiver. On error it only dismisses the dialog and
 * forwards the throwable.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class InitiateCompanyIdCallback extends CallbackWrapperRx<QRServiceResult> {
    public final InitiateCompanyIdVerificationRetrofit retrofit;

    public InitiateCompanyIdCallback(InitiateCompanyIdVerificationRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // Any exception from dismissing the dialog, updating the cache or calling the receiver is
        // caught and logged under the request class's name, so it does not propagate out of
        // onSuccess.
        try {
            ProgressDialog progressDialog = retrofit.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            UserDataCache.getCacheInstance().updateCompanyIdVerfnStatus("Initiated");
            InitiateCompanyIdVerificationRetrofit.InitiateCompanyIdVerificationReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.success();
            }
        } catch (Throwable ex) {
            Log.e(InitiateCompanyIdVerificationRetrofit.class.getName(), "Error in setResponse :", ex);
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null throwable still dismisses the dialog but notifies no receiver.
        if (throwable != null) {
            InitiateCompanyIdVerificationRetrofit.InitiateCompanyIdVerificationReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.failed(throwable);
            }
        }
    }
}
