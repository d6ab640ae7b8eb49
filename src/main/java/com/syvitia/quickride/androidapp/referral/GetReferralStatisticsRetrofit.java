/*
 * Fetches the referral statistics for one user as soon as the constructor runs, and keeps no
 * result of its own. ReferralStatsCallable performs the call with the endpoint URL and a single
 * userId parameter. The value it returns is cast to UserReferralStatisticsDto and stored in
 * UserDataCache on the main thread.
 */
package com.syvitia.quickride.androidapp.referral;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Single;
import unnamed.MainThreadSchedulers;
import unnamed.ReferralStatsCallable;
import unnamed.SchedulersHolder;

public class GetReferralStatisticsRetrofit {

    public final String className = GetReferralStatisticsRetrofit.class.getName();
    public final String logTag = className;

   public GetReferralStatisticsRetrofit(long userId) {


       HashMap<String,String> params = new HashMap<>();
       params.put("userId",String.valueOf(userId));
       final String url = QuickRideServerRestClient.getUrl("/referral/referralStatistics");
       Observable observable = Single.fromCallable(new ReferralStatsCallable(url,params)).toObservable().subscribeOn(SchedulersHolder.b);
       // Errors are logged on the way down; the cache then stores the statistics or tells its
       // listeners about the failure.
       observable.doOnError(error -> Log.e(logTag, String.valueOf(error)))
               .observeOn(MainThreadSchedulers.mainThread())
               .subscribe(value -> {
                   UserDataCache.getCacheInstance().setUserReferralStatisticsDto((UserReferralStatisticsDto) value);
                   Log.d(logTag, "UserReferralStatisticsDto response for user : " + value);
               }, error -> {
                   // Unlike the success path, the failure path checks that a cache instance exists
                   // before notifying its referral-stats listeners, so a missing cache just drops
                   // the error.
                   if (UserDataCache.getCacheInstance() != null) {
                       UserDataCache.getCacheInstance().notifyReferralStatsListners((Throwable) error);
                   }
               });

   }





    /**
     * Receiver contract for statistics results: success carries the fetched DTO, failed carries
     * the error that stopped the request.
     */
    public interface GetReferralStatsReciver {
       void success(UserReferralStatisticsDto userReferralStatisticsDto);
        void failed(Throwable e);

    }




}
