/*
 * Orders a new Sodexo card. The constructor shows a progress dialog, packs the applicant's name,
 * contact details and address into request parameters, and POSTs them right away.
 * SodexoApplicationCallback observes the reply on the main thread. handleApplicationError closes
 * the dialog and, for a non-null throwable, reports it to the receiver's failure method and logs
 * it.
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
import unnamed.SodexoApplicationCallback;

public class SodexoCardApplicationRetrofit {

    public final String logTag = SodexoCardApplicationRetrofit.class.getName();
    public ProgressDialog progressDialog;
    public final SodexoCardApplicationReceiver receiver;

    /**
     * fuelCardRegistration must be non-null, because its fields are read directly.
     */
    public SodexoCardApplicationRetrofit(AppCompatActivity activity, FuelCardRegistration fuelCardRegistration, String firstName, String lastName,String mobile,String email, SodexoCardApplicationReceiver receiver) {
        this.receiver= receiver;
        progressDialog =  new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        // A capacity of 2 is only the starting size; the map grows to hold all eleven entries.
        HashMap<String, String> pathParams = new HashMap<>(2);
        pathParams.put("firstName",firstName);
        pathParams.put("lastName", lastName);
        pathParams.put("mobile",mobile);
        pathParams.put("email_id",email);
        // The user id is sent as the employee code.
        pathParams.put("emp_code",String.valueOf(fuelCardRegistration.getUserId()));
        pathParams.put("addr_1",fuelCardRegistration.getHouseNo());
        pathParams.put("addr_2",fuelCardRegistration.getStreetName());
        pathParams.put("addr_3",fuelCardRegistration.getAreaName());
        pathParams.put("city",fuelCardRegistration.getCity());
        pathParams.put("state",fuelCardRegistration.getState());
        // The numeric pincode is sent as its decimal string.
        pathParams.put("pinCode", String.valueOf(fuelCardRegistration.getPincode()));
        String path = MiscHelpers.removeAndGetUrl(null, pathParams.values(),  RedemptionRestServicesClient.ORDER_NEW_SODEXO_CARD_SERVICE_PATH);
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makePostRequestObs(path, pathParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new SodexoApplicationCallback(this));
    }

    /**
     * A null throwable only closes the dialog, and the receiver is not told.
     */
    public final void handleApplicationError(Throwable throwable) {
        Log.i(logTag, "on postExecute() SodexoCardApplicationAsyncTask");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (throwable != null) {
            receiver.receivedApplicationFailureStatus(throwable);
            Log.e(logTag, throwable.toString());
        }
    }

    /**
     * The success method takes no data; the failure method gets the error.
     */
    public interface SodexoCardApplicationReceiver {
        void receivedApplicationStatus();
        void receivedApplicationFailureStatus(Throwable e);
    }
}
