/*
 * Checks for and registers a virtual fuel card for the registration's user by POSTing names,
 * mobile, a new-profile flag and the user id as "emp_code", with a progress dialog shown
 * meanwhile. The constructor starts the request and hands this instance to the callback.
 * handleFailure is the failure path: it closes the dialog and tells the receiver. The receiver
 * interface covers three outcomes: a linked profile, a failure, or no profile found.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.FuelCardRegistration;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.VirtualCardRegistrationCallback;

public class IOCLVirtualCardRegistrationRetrofit {

    public final String className = IOCLVirtualCardRegistrationRetrofit.class.getName();

    public final IOCLCardApplicationReceiver receiver;

    public ProgressDialog progressDialog;
    /**
     * The whole registration is kept on the instance, not just its user id, so code holding this
     * object can still reach it after the request.
     */
    public FuelCardRegistration registration;

    public IOCLVirtualCardRegistrationRetrofit(AppCompatActivity activity, FuelCardRegistration fuelCardRegistration, String firstName, String lastName, String mobile, boolean newProfile, IOCLCardApplicationReceiver receiver) {
        this.registration = fuelCardRegistration;
        this.receiver = receiver;
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
        HashMap<String, String> requestParamsMap = new HashMap<>();
        requestParamsMap.put("firstName",firstName);
        requestParamsMap.put("lastName",lastName);
        // The flag is sent as the string "true" or "false", because every value in the map is a
        // String.
        if(newProfile){
            requestParamsMap.put("newprofile","true");
        }else{
            requestParamsMap.put("newprofile","false");
        }
        requestParamsMap.put("mobile",mobile);
        // The registration's user id is sent as its string form, so 42 becomes "42".
        requestParamsMap.put("emp_code",String.valueOf(registration.getUserId()));

        final String url = MiscHelpers.removeAndGetUrl(null,requestParamsMap.values(),"/QRRedemption/checkandRegisterIOCLCard");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url,requestParamsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new VirtualCardRegistrationCallback(this));
    }

    /**
     * Dismisses the dialog first so it does not stay up after a failure. The receiver is notified
     * only when an error is given; a null error just closes the dialog without any receiver call.
     */
    public final void handleFailure(Throwable error){
        Log.i(className,"on postExecute() IOCLVirtualCardRegistrationRetrofit");
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        if(error != null){
            receiver.receivedApplicationFailureStatus(error);
            Log.e(className,error.toString());
        }
    }

    public interface IOCLCardApplicationReceiver{
        void profileLinked(FuelCardRegistration fuelCardRegistration);
        void receivedApplicationFailureStatus(Throwable remoteOpExp);
        void noProfileFound();
    }

}
