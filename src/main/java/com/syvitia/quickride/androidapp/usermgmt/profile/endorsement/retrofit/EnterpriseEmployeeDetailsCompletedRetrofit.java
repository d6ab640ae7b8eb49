/*
 * Loads the signed-in user's employee details from the enterprise management server and passes
 * them to a RetrofitResponseListener. The constructor saves the listener and calls execute
 * straight away. The GET runs on the IO scheduler and results arrive on the main thread.
 * Successful responses are converted to EmployeeBasicDetails in setResponse, while request errors
 * go to the listener and then to the shared error processing for the current activity.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit;

import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.EnterpriseManagementServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class EnterpriseEmployeeDetailsCompletedRetrofit{
    public final RetrofitResponseListener<EmployeeBasicDetails> listener;
    public EnterpriseEmployeeDetailsCompletedRetrofit(String userId, RetrofitResponseListener<EmployeeBasicDetails> listener) {
        this.listener = listener;
        execute();
    }

    public void execute() {
        HashMap<String, String> params = new HashMap<>();
        // The user id is read from the session at request time, so the request always targets
        // whoever is signed in when execute runs.
        params.put("userId", SessionManager.getInstance().getUserId());
        final String endPointURL = EnterpriseManagementServerRestClient.getUrl("/employee/details/user");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(endPointURL, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult qrServiceResults) {
                        setResponse(qrServiceResults);
                    }

                    @Override
                    public void onErrorRes(Throwable e) {
                        listener.failed(e);
                        // Runs after listener.failed, so the listener sees the error before the
                        // shared handler reacts to it for whatever activity is current.
                        ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), e, false,null);
                    }
                });
    }

    private void setResponse(QRServiceResult qrServiceResult) {
        // Catches a conversion failure, or an exception thrown by success itself. When a listener
        // exists, it is told through failed and a short toast is shown. With no listener, the
        // failure is only logged.
        try {
            EmployeeBasicDetails employeeBasicDetails = RetrofitUtils.convertJsonToPOJO(qrServiceResult, EmployeeBasicDetails.class);
            if(listener != null)listener.success(employeeBasicDetails);
        }catch (Throwable t){
            Log.e(EnterpriseEmployeeDetailsCompletedRetrofit.class.getSimpleName(),"Error in setResponse :",t);
            if(listener != null){
                listener.failed(t);
                Toast.makeText(QuickRideApplication.getInstance().getApplicationContext(),"Enterprise Details Not Found ",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
