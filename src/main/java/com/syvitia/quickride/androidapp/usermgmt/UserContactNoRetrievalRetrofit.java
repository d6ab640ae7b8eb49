/*
 * Requests a user's contact number from the server with a GET call. The constructor puts the user
 * id into the parameters under "phone" and builds the URL. It then subscribes with the call on the
 * IO scheduler and the results on the main thread, passing this instance, with its user id and
 * cache receiver, to ContactNoRetrievalCallback.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;

import java.util.HashMap;
import java.util.Map;

import unnamed.CommonUtils2;
import unnamed.ContactNoRetrievalCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import com.syvitia.quickride.androidapp.ApiRequestUtils;

public class UserContactNoRetrievalRetrofit  {
    public final long userId;
    public final UserDataCacheReceiver receiver;

    public UserContactNoRetrievalRetrofit(long userId, UserDataCacheReceiver receiver) {
        this.userId = userId;
        this.receiver = receiver;
        HashMap<String, String> params = new HashMap<>();
        String url = ApiRequestUtils.buildRequestUrl(null,CommonUtils2.putLongValue(userId,params,"phone"),"/QRUser/contactno/new");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makeGetRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new ContactNoRetrievalCallback(this));
    }

}
