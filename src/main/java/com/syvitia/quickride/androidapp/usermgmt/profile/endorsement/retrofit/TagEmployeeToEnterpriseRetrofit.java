/*
 * Tags the signed-in user as an employee of an enterprise. It POSTs the employee record as JSON,
 * together with home location details, to the enterprise management server. The constructor copies
 * its arguments into final fields and calls execute right away. On success the response is
 * converted to EnterpriseBasicDetails for the listener, and conversion failures and request errors
 * both reach the listener's failed method. Request errors also go to the shared error processing,
 * but only when a listener exists.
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
import com.syvitia.quickride.domain.model.enterprisemgmt.Employee;
import com.syvitia.quickride.domain.model.enterprisemgmt.EnterpriseBasicDetails;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class TagEmployeeToEnterpriseRetrofit {
    public final String id;
    public final double homeLat;
    public final double homeLng;
    public final String homeCity;
    public final String homeAddress;
    public final String homeArea;
    public final Employee employee;
    public final RetrofitResponseListener<EnterpriseBasicDetails> listener;

    public TagEmployeeToEnterpriseRetrofit(String id, double homeLat, double homeLng, String homeCity, String homeAddress, String homeArea, Employee employee, RetrofitResponseListener<EnterpriseBasicDetails> listener) {
        this.id = id;
        this.homeLat = homeLat;
        this.homeLng = homeLng;
        this.homeCity = homeCity;
        this.homeAddress = homeAddress;
        this.homeArea = homeArea;
        this.employee = employee;
        this.listener = listener;
        execute();
    }

    public void execute() {
        HashMap<String, String> params = new HashMap<>();
        params.put("employeeDetails",GsonUtils.getJSONTextFromObject(employee));
        // The user id comes from the session at send time, not from a constructor argument.
        params.put("userId", SessionManager.getInstance().getUserId());
        params.put("id",id);
        params.put("homeLat", String.valueOf(homeLat));
        params.put("homeLng", String.valueOf(homeLng));
        params.put("homeCity",homeCity);
        params.put("homeAddress",homeAddress);
        params.put("homeArea",homeArea);
        // Drops every entry whose value is null, so a null homeCity, homeAddress or homeArea is
        // left out of the request instead of being sent. homeLat and homeLng never drop out,
        // because String.valueOf of a double is never null.
        params.values().removeAll(Collections.singleton(null));
        final String endPointURL = EnterpriseManagementServerRestClient.getUrl("/employee/mgmt/tag");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(endPointURL, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult qrServiceResults) {
                        // An exception thrown by the conversion, or by success itself, is caught
                        // and reported once through failed.
                        try {
                            EnterpriseBasicDetails enterpriseBasicDetails = RetrofitUtils.convertJsonToPOJO(qrServiceResults, EnterpriseBasicDetails.class);
                            if(listener != null)listener.success(enterpriseBasicDetails);
                        }catch (Throwable t){
                            Log.e(TagEmployeeToEnterpriseRetrofit.class.getName(),"TagEmployeeToEnterpriseRetrofit failed while parsing",t);
                            if(listener != null)listener.failed(t);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable e) {
                        Log.e(TagEmployeeToEnterpriseRetrofit.class.getName(),"TagEmployeeToEnterpriseRetrofit failed ",e);
                        // With no listener the error is only logged. ErrorProcessUtil runs only
                        // when a listener was given, and only after that listener has been told.
                        if(listener != null){
                            listener.failed(e);
                            ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), e, false,null);
                        }
                    }
                });
    }
}
