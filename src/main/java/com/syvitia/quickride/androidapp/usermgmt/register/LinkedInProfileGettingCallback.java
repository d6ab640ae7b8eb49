/*
 * Handles the LinkedIn profile response for one LinkedInProfileGettingRetrofit. Either outcome
 * first dismisses that request's progress dialog. On success the result is converted to a
 * LinkedInProfile and handed to receivedSuccessfully; on error a non-null throwable is passed to
 * receivedFailed.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.LinkedInProfile;
import com.syvitia.quickride.result.QRServiceResult;

public final class LinkedInProfileGettingCallback extends CallbackWrapperRx<QRServiceResult>{

    public final LinkedInProfileGettingRetrofit retrofit;

    public LinkedInProfileGettingCallback(LinkedInProfileGettingRetrofit retrofit){
        this.retrofit = retrofit;
    }

    @Override
    public final void onErrorRes(Throwable throwable){
        if(retrofit.progressDialog != null){
            retrofit.progressDialog.dismiss();
        }
        // A null throwable produces no callback, so the receiver hears nothing in that case.
        if(throwable != null){
            retrofit.receiver.receivedFailed(throwable);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult r){
        try{
            if(retrofit.progressDialog != null){
                retrofit.progressDialog.dismiss();
            }
            if(retrofit.receiver != null){
                retrofit.receiver.receivedSuccessfully(RetrofitUtils.convertJsonToPOJO(r, LinkedInProfile.class));
            }
        }catch(Throwable t){
            Log.e(retrofit.logTag, "setResponse failed", t);
        }
    }
}
