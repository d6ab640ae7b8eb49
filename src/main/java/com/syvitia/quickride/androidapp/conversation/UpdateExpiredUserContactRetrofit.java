/*
 * Requests server data for a set of contact ids through a Retrofit GET returned as an RxJava
 * Observable. All work happens in the constructor: it reads the session user id, builds the query
 * parameters, starts the request on SchedulersHolder.ioScheduler, and subscribes through
 * ObservableTask. An ExpiredContactMapper and an ExpiredContactObserver are each given this
 * instance. Any exception during setup is logged, and the constructor returns normally.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ObservableTask;
import unnamed.ExpiredContactObserver;
import unnamed.SchedulersHolder;
import unnamed.ExpiredContactMapper;
import io.reactivex.Observable;

public class UpdateExpiredUserContactRetrofit {

    public final String logTag = UpdateExpiredUserContactRetrofit.class.getName();
    public final List<String> contactIds;

    public UpdateExpiredUserContactRetrofit(List<String> contactIds) {
        // Assigned before the request is built, so the instance handed to the mapper and observer
        // already holds the ids.
        this.contactIds = contactIds;
        try {
            Log.i(logTag,"retrieving of user CoTravellers");
            // A missing session throws here, and the catch below logs it before any request is
            // made.
            String userId = SessionManager.getInstance().getCurrentSession().getUserId();

            StringBuilder contactId = new StringBuilder();

            // Each id is followed by a comma, so ["12","34"] becomes "12,34,", and an empty list
            // gives an empty string.
            for(String contact : contactIds){
                contactId.append(contact);
                contactId.append(",");
            }
            String expiredContactsOfUser = contactId.toString();

            Map<String,String> params = new HashMap<String,String>(2);
            params.put("phone",userId);
            params.put("CONTACT",expiredContactsOfUser);
            // Drops any parameter whose value is null, for example phone when the session has no
            // user id.
            params.values().removeAll(Collections.singleton(null));

            ApiEndPointsService apiEndPointsService =RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            String url = QuickRideServerRestClient.getUrl("/QRRide/cotravellers/selected");
            Observable userDataFromServerObj = apiEndPointsService.makeGetRequestObs(url,params).subscribeOn(SchedulersHolder.ioScheduler);

            ExpiredContactMapper mapper = new ExpiredContactMapper(this);

            ObservableTask task = new ObservableTask<>(userDataFromServerObj, mapper);
            task.subscribe(new ExpiredContactObserver(UpdateExpiredUserContactRetrofit.this));
        }catch(Throwable th){
            Log.e(logTag,"retrieving of expired user CoTravellers failed",th);
        }
    }
}
