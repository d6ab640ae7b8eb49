/*
 * Removes the signed-in user's tag to an enterprise by POSTing the session user id and the given
 * value to the enterprise management server. The request starts as soon as the object is created.
 * There is no caller callback; the outcome is handled on the main thread by an
 * UntagResultCallback.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.EnterpriseManagementServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class UntagEmployeeToEnterpriseRetrofit {
    public final String id;

    public UntagEmployeeToEnterpriseRetrofit(String id) {
        this.id = id;
        execute();
    }

    public void execute() {
        HashMap<String, String> params = new HashMap<>();
        params.put("employeeUserId", SessionManager.getInstance().getUserId());
        params.put("id",id);
        // Null values, such as a missing session user id, are removed so they are not sent as
        // parameters.
        params.values().removeAll(Collections.singleton(null));
        final String endPointURL = EnterpriseManagementServerRestClient.getUrl("/employee/mgmt/untag");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(endPointURL, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UntagResultCallback());
    }
}
