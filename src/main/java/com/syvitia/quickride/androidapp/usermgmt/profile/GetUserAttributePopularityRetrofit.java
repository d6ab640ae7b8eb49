/*
 * Fetches the list of popular interests and skills, caches it, and passes it to a receiver. The
 * constructor sends a GET with no parameters on the I/O scheduler and observes it on the main
 * thread through a UserAttributePopularityCallback built with this object. setResponse turns a
 * server result into InterestsAndSkillsData, stores it in UserDataCache, and then calls receiver
 * with either the data or a failure.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.InterestsAndSkillsData;
import com.syvitia.quickride.result.QRServiceResult;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetUserAttributePopularityRetrofit {
    public final String TAG = GetUserAttributePopularityRetrofit.class.getName();
    public final UserAttributePopularityReceiver receiver;

    /**
     * The receiver may be null. setResponse checks for that, so the fetch can be used to fill the
     * cache alone.
     */
    public GetUserAttributePopularityRetrofit(UserAttributePopularityReceiver userAttributePopularityReceiver) {
        this.receiver = userAttributePopularityReceiver;
        String url = QuickRideServerRestClient.getUrl("/QRUserAttributePopularity/userAttributeList");
        ApiEndPointsService endpoint = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        endpoint.makeGetRequestObsWithoutParams(url).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UserAttributePopularityCallback(this));
    }

    /**
     * Converts the result to InterestsAndSkillsData and caches it before the receiver is told. Any
     * Throwable in the conversion, the caching or the receiver's own received call is logged, and
     * failed is then called instead.
     */
    public void setResponse(QRServiceResult result) {
        try {
            InterestsAndSkillsData userAttributePopularity = RetrofitUtils.convertJsonToPOJO(result, InterestsAndSkillsData.class);
            // The cache is updated before the receiver runs, so a receiver that reads
            // UserDataCache already sees the new list.
            UserDataCache.getCacheInstance().setUserAttributePopularityList(userAttributePopularity);
            if (receiver != null) {
                receiver.userAttributePopularityReceived(userAttributePopularity);
            }
        } catch (Throwable t) {
            Log.e(TAG, "setResponse failed", t);
            if (receiver != null) {
                receiver.userAttributePopularityFailed();
            }
        }
    }

    public static interface UserAttributePopularityReceiver {
        public void userAttributePopularityReceived(InterestsAndSkillsData userAttributePopularity);
        public void userAttributePopularityFailed();
    }
}
