/*
 * Posts an update of an employee's enterprise record to the enterprise management server's
 * /employee/mgmt/update endpoint and reports the parsed EmployeeBasicDetails, or the error, to a
 * listener. The request is built and sent from the constructor, so creating an instance is the
 * whole call. Results arrive later on the main thread through the anonymous CallbackWrapperRx
 * subscriber.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.EnterpriseManagementServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeAddRequest;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class UpdateTagEmployeeToEnterpriseRetrofit {

    public final EmployeeAddRequest employeeAddRequest;
    public final RetrofitResponseListener<EmployeeBasicDetails> listener;

    public final String id;


    /**
     * The fields must be assigned before execute runs, since execute reads them; each construction
     * sends one request.
     */
    public UpdateTagEmployeeToEnterpriseRetrofit(EmployeeAddRequest employeeAddRequest2, String id, RetrofitResponseListener<EmployeeBasicDetails> listener2) {
        this.employeeAddRequest = employeeAddRequest2;
        this.id = id;
        this.listener = listener2;
        execute();
    }

    public void execute() {
        // Sent as form-style parameters: the request object serialized to JSON text by GsonUtils,
        // the given id, and the current session's user id.
        HashMap<String, String> params = new HashMap<>();
        params.put("employeeAddRequest",GsonUtils.getJSONTextFromObject(employeeAddRequest));
        params.put("id",id);
        params.put("userId",SessionManager.getInstance().getCurrentSession().getUserId());
        // Removes every entry whose value is null, so a null id, for example, is left out of the
        // request entirely.
        params.values().removeAll(Collections.singleton(null));

        // The network call runs on the io scheduler, and both callbacks are delivered on the main
        // thread.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(EnterpriseManagementServerRestClient.getUrl("/employee/mgmt/update"), params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                       // Network or server failures are logged, passed to the listener, and then
                       // handed to ErrorProcessUtil with the current activity.
                       @Override
                       public void onErrorRes(Throwable throwable) {
                           Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.UpdateTagEmployeeToEnterpriseRetrofit", "TagEmployeeToEnterpriseRetrofit failed ", throwable);
                           listener.failed(throwable);
                           ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), throwable, false,  null);
                       }

                       @Override
                       public void onSuccess(QRServiceResult qrServiceResult) {
                           try {
                               // The service result is converted into EmployeeBasicDetails. A
                               // conversion error, or one thrown by the listener's success method,
                               // falls into the catch and follows the same failure path as a
                               // network error.
                               EmployeeBasicDetails employeeBasicDetails = RetrofitUtils.convertJsonToPOJO(qrServiceResult,EmployeeBasicDetails.class);
                               if (listener != null) {
                                   listener.success(employeeBasicDetails);
                               }
                           } catch (Throwable e) {
                               Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.UpdateTagEmployeeToEnterpriseRetrofit", "TagEmployeeToEnterpriseRetrofit failed while parsing", e);
                               listener.failed(e);
                               ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), e, false,  null);
                           }
                       }
                   }
                );
    }

}
