/*
 * Registers a Shell fuel card by POSTing the card type, account id and registration fields as soon
 * as the object is constructed. ShellRegistrationCallback, which receives this object with its
 * registration, receiver and progress dialog, observes the reply on the main thread.
 */
package com.syvitia.quickride.androidapp.account.encash;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.FuelCardRegistration;

import java.util.HashMap;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.ShellRegistrationCallback;

public class ShellRegistrationRetrofit {

    public AppCompatActivity activity = null;
    public final QuickRideModalDialog.FuelCardRegistrationReceiver receiver;
    public final FuelCardRegistration registration;
    public ProgressDialog progressDialog;
    public ShellRegistrationRetrofit(AppCompatActivity activity, String userId, FuelCardRegistration registration, String cardType, QuickRideModalDialog.FuelCardRegistrationReceiver receiver){
        this.activity = activity;
        this.registration = registration;
        this.receiver = receiver;

        // The dialog is created here but not shown.
        progressDialog = new ProgressDialog(activity);

        // The base parameters are type and accountid.
        HashMap<String,String> params = CommonUtils2.newMapOfPairs("type", cardType, RedemptionRestServicesClient.ACCOUNT_ID, userId);
        if(registration != null){
            // Registration fields are added after the base pair, so a field keyed type or
            // accountid replaces it; a null registration sends only the two base parameters.
            params.putAll(registration.getParamsMap());
        }
        String path = MiscHelpers.removeAndGetUrl(null, params.values(),  RedemptionRestServicesClient.SHELL_REGISTRATION);
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makePostRequestObs(path, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ShellRegistrationCallback(this));
    }
}
