/*
 * Looks up the state and city for a pincode with a GET request sent as soon as the object is
 * constructed. StateCityPincodeMapCallback, given this object, observes the reply on the main
 * thread. The progress dialog is shown only when the activity is present and not finishing.
 */
package com.syvitia.quickride.androidapp.account.encash;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.StateCityPincodeMapping;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.StateCityPincodeMapCallback;
import unnamed.ViewUtils;

public class StateCityPincodeMapGettingRetrofit {

    public final String logTag = StateCityPincodeMapGettingRetrofit.class.getName();
    public ProgressDialog progressDialog;
    public final StateCityPincodeMapReceiver receiver;
    public final AppCompatActivity activity;

    public StateCityPincodeMapGettingRetrofit(AppCompatActivity activity, int pincode, StateCityPincodeMapReceiver receiver) {
        this.activity = activity;
        this.receiver= receiver;

        // Otherwise progressDialog stays null, so code that dismisses it must check for null; the
        // request is still sent either way.
        if (activity != null && !activity.isFinishing()){
            progressDialog =  new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
        HashMap<String, String> pathParams = new HashMap<>(1);
        // The int is sent as its decimal string, so 560001 becomes 560001.
        pathParams.put("pinCode",String.valueOf(pincode));
        // Unlike the other requests here, this path is built by ViewUtils.buildUrl from a literal
        // path.
        String path = ViewUtils.buildUrl(null, pathParams.values(), "/QRStateCityPincodeMapping/getStateCity");
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeGetRequestObs(path, pathParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new StateCityPincodeMapCallback(this));
    }

    public interface StateCityPincodeMapReceiver{
        void stateCityPincodeMapReceived(final StateCityPincodeMapping stateCityPincodeMapping);
    }
}
