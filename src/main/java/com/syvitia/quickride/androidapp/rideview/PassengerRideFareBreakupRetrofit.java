/*
 * Requests the fare breakup of a passenger ride as soon as the object is constructed. The
 * constructor builds the parameters from the ride id, the logged-in user's id and the limited
 * flag. It sends a GET subscribed on the io scheduler and observes it on the main thread. The
 * result goes to a RideFareBreakupCallback given this object, whose listener field holds the
 * receiver of the result.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.result.QRServiceResult;
import io.reactivex.Observable;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.PassengerRideFareBreakUp;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.RideFareBreakupCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class PassengerRideFareBreakupRetrofit {
    public static final String LOG_TAG = PassengerRideFareBreakupRetrofit.class.getName();
    public final RetrofitResponseListener<PassengerRideFareBreakUp> listener;

    public PassengerRideFareBreakupRetrofit(long rideId, boolean includeCouponCodeEffectiveFare, RetrofitResponseListener<PassengerRideFareBreakUp> listener) {
        this.listener = listener;
        final HashMap<String, String> params = new HashMap<>(3);
        params.put("id",String.valueOf(rideId));
        params.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        // The includeCouponCodeEffectiveFare flag is sent under the key limited as the text true
        // or false.
        params.put("limited",String.valueOf(includeCouponCodeEffectiveFare));
        // ViewUtils builds the URL from the endpoint path and the parameter values; the same map
        // is also passed with the request.
        final String finalUrl = ViewUtils.buildUrl(null, params.values(), "/QRPassengerRide/fareBreakup");
        Observable<QRServiceResult> getFareBreakup =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                        .makeGetRequestObs(finalUrl,params)
                        .subscribeOn(SchedulersHolder.ioScheduler)
                        .observeOn(MainThreadSchedulers.mainThread());
        // The call starts on subscription here and no handle is kept, so it cannot be cancelled
        // through this object.
        getFareBreakup.subscribe(new RideFareBreakupCallback(PassengerRideFareBreakupRetrofit.this));
    }
}
