/*
 * Receives the create-probable-user server response for one CreateProbableUserRetrofit and relays
 * it to that request's receiver. Both outcomes first dismiss the request's progress dialog if it
 * has one. On success the result body is converted to a String and handed to success(); on error
 * the throwable goes straight to failed().
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

public final class CreateProbableUserCallback extends CallbackWrapperRx<QRServiceResult>{

    public final CreateProbableUserRetrofit retrofit;

    public CreateProbableUserCallback(CreateProbableUserRetrofit retrofit){
        this.retrofit = retrofit;
    }

    @Override
    public final void onErrorRes(Throwable throwable){
        if(retrofit.progressDialog != null){
            retrofit.progressDialog.dismiss();
        }
        if(retrofit.receiver != null){
            // Skipped when no receiver was given, so the error is then dropped silently.
            retrofit.receiver.failed(throwable);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult r){
        if(retrofit.progressDialog != null){
            retrofit.progressDialog.dismiss();
        }
        // If conversion or the receiver throws, the error is logged and passed to failed()
        // so the receiver still hears an outcome.
        try{
            // The service result is converted to a plain String, so the receiver gets the profile
            // as raw text rather than a model object.
            String userProfile = RetrofitUtils.convertJsonToPOJO(r, String.class);
            retrofit.receiver.success(userProfile);
        }catch(Throwable t){
            Log.e("com.syvitia.quickride.androidapp.usermgmt.register.CreateProbableUserRetrofit", "createProbableUser failed", t);
            if(retrofit.receiver != null){
                retrofit.receiver.failed(t);
            }
        }
    }
}
