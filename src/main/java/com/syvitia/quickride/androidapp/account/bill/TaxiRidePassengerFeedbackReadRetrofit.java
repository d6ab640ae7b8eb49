/*
 * Reads the detailed feedback of a taxi ride with a GET on "/taxi/ride/detailed/feedback", the
 * same path the save request posts to. execute() builds a query map of the taxi group id and the
 * logged-in user's id, and has ApiRequestUtils add taxiRideId. The request runs on the io
 * scheduler, and the result is delivered on the main thread to a ConfigSubscriber built from this
 * object and the code 28.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.ConfigSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedback;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TaxiRidePassengerFeedbackReadRetrofit {

    public final long taxiGroupId;
    public final long taxiRideId;
    public final long passengerId;
    public final RetrofitResponseListener<TaxiRideDetailedFeedback> detailedFeedbackListener;

    public TaxiRidePassengerFeedbackReadRetrofit(long taxiGroupId, long taxiRideId, long passengerId,
                                                 RetrofitResponseListener<TaxiRideDetailedFeedback> detailedFeedbackListener) {
        this.taxiGroupId = taxiGroupId;
        this.taxiRideId = taxiRideId;
        this.passengerId = passengerId;
        this.detailedFeedbackListener = detailedFeedbackListener;
    }

    public void execute() {
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("taxiGroupId", String.valueOf(this.taxiGroupId));
        queryMap.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        // putParamAndGetValues gets the map and the key "taxiRideId" along with the ride id. The
        // values it returns go only to the logging helper, while the map itself is sent below.
        String url = ApiRequestUtils.logQuickRideRequest(null, ApiRequestUtils.putParamAndGetValues(this.taxiRideId, queryMap, "taxiRideId"), "/taxi/ride/detailed/feedback");
        // The same queryMap is sent as query parameters, so whatever the helper put into it goes
        // with the request.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, queryMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfigSubscriber(this, 28));
    }
}
