/*
 * Orders a card for the registration's user by POSTing names, mobile, email and the user id as
 * "emp_code", keeping a progress dialog up while the request runs. The request starts in the
 * constructor, and the callback receives this instance. handleFailure closes the dialog and passes
 * any error to the typed listener.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.FuelCardRegistration;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.PluxeeCardApplicationCallback;
import unnamed.SchedulersHolder;

public class PluxeeCardApplicationRetrofit {

    public final String className = PluxeeCardApplicationRetrofit.class.getName();

    public final RetrofitResponseListener<FuelCardRegistration> listener;
    public ProgressDialog progressDialog;

    /**
     * The listener is typed to a single FuelCardRegistration and kept in a field, where the
     * callback that receives this instance can reach it.
     */
    public PluxeeCardApplicationRetrofit(AppCompatActivity activity, FuelCardRegistration registration, String firstName, String lastName, String mobile, String emailId, RetrofitResponseListener<FuelCardRegistration> listener) {
        this.listener = listener;
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        // The map holds five string entries, and their values are also passed to removeAndGetUrl
        // to build the request URL.
        HashMap<String, String> requestParamsMap = new HashMap<>(2);
        requestParamsMap.put("firstName",firstName);
        requestParamsMap.put("lastName",lastName);
        requestParamsMap.put("mobile",mobile);
        requestParamsMap.put("email_id",emailId);
        // Only the registration's user id is used, as its string form, so 42 becomes "42". Unlike
        // the virtual card request, the registration itself is not kept on this object.
        requestParamsMap.put("emp_code",String.valueOf(registration.getUserId()));
        final String url = MiscHelpers.removeAndGetUrl(null, requestParamsMap.values(), "/QRRedemption/orderPluxeeCard");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url, requestParamsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new PluxeeCardApplicationCallback(this));
    }

    /**
     * Closes the dialog, then passes a non-null error to the listener's failed method and logs it;
     * a null error only closes the dialog.
     */
    public final void handleFailure(Throwable error){
        Log.i(className,"on postExecute() PluxeeCardApplicationAsyncTask");
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        if(error != null){
            listener.failed(error);
            Log.e(className,error.toString());
        }
    }
}
