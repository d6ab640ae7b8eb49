package com.syvitia.quickride.androidapp.referral;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto;

import java.util.HashMap;

import unnamed.CallbackAdapter2;
import unnamed.CallbackDispatcher3;
import unnamed.DoOnEachObservable;
import unnamed.MainThreadSchedulers;
import unnamed.MultiFunctionHelper;
import io.reactivex.Observable;
import unnamed.OnErrorResumeNextObservable;
import unnamed.ReferralStatsCallable;
import unnamed.RequestSingle;
import unnamed.SchedulersHolder;

/**
 * Constructing the object sends the request at once. Results reach the handlers built with this
 * instance, on the main thread.
 */
public class GetReferralStatisticsRetrofit {

    public final String className = GetReferralStatisticsRetrofit.class.getName();

   public GetReferralStatisticsRetrofit(long userId) {


       HashMap<String,String> params = new HashMap<>();
       params.put("userId",String.valueOf(userId));
       final String url = QuickRideServerRestClient.getUrl("/referral/referralStatistics");
       Observable observable = new RequestSingle<>(new ReferralStatsCallable(url,params)).b().f(SchedulersHolder.b);
       // Callback handlers are attached to the request, and error resumption wraps both the
       // request and those handlers.
       OnErrorResumeNextObservable<UserReferralStatisticsDto> task = new OnErrorResumeNextObservable<>(new DoOnEachObservable<>(observable, new CallbackAdapter2(this,6)), new MultiFunctionHelper(9));
       task.observeOn(MainThreadSchedulers.mainThread()).d(new CallbackDispatcher3(this,14));

   }





    /**
     * success receives the statistics DTO and failed receives the error.
     */
    public interface GetReferralStatsReciver {
       void success(UserReferralStatisticsDto userReferralStatisticsDto);
        void failed(Throwable e);

    }




}
