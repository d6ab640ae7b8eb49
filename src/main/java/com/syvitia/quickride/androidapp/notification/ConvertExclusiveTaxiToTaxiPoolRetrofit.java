/*
 * Asks the taxi demand service to move a passenger from an exclusive taxi booking into a matched
 * shared taxi group. The single method gathers the logged-in user, both group ids, the passenger
 * ride and the fixed-fare reference into form parameters and sends them as a PUT request. The
 * outcome reaches the caller's listener through GroupMessageSendCallback.
 */
package com.syvitia.quickride.androidapp.notification;

import com.syvitia.quickride.androidapp.GroupMessageSendCallback;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConvertExclusiveTaxiToTaxiPoolRetrofit {

    public void convertExclusiveToTaxiPool(long existingTaxiGroupId, long passengerRideId, long matchedTaxiGroupId,
                                           String fixedFareRefId,
                                           final RetrofitResponseListener<TaxiRidePassengerDetails> responseListener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        params.put("existingTaxiGroupId", String.valueOf(existingTaxiGroupId));
        params.put("passengerId", String.valueOf(passengerRideId));
        params.put("matchedTaxiGroupId", String.valueOf(matchedTaxiGroupId));
        params.put("fixedFareRefId", fixedFareRefId);
        // The share type is fixed, so every call asks for the exclusive ride to be opened for
        // sharing.
        params.put("shareType", "ExclusiveOpenToShare");

        String convertExclusiveToTaxiPool = "/taxi/booking/join/taxiRidePassenger";

        String url = TaxiDemandServiceClient.getUrl(convertExclusiveToTaxiPool);
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Drops entries whose value is null, so a null fixedFareRefId is left out of the request
        // rather than sent as a value.
        params.values().removeAll(Collections.singleton(null));
        // The request runs on the io scheduler, and its result is delivered on the Android main
        // thread.
        apiService.makePutRequestObs(url,params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupMessageSendCallback(this,responseListener, 5));
    }
}
