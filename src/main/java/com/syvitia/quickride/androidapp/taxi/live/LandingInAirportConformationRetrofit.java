/*
 * Sends two landing updates for an airport taxi group as PUT requests, one confirming landing and
 * one marking it pending. Both build the same body from the session user id, the group id and,
 * when present, the cached user's name, then derive the URL from the path and the body values. The
 * request runs on the io scheduler and reports on the main thread to a ServiceSubscriber tagged 0
 * for confirmation and 1 for pending.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Person;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;

import java.util.Collections;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LandingInAirportConformationRetrofit {

    public final String className = LandingInAirportConformationRetrofit.class.getName();

    public void landingAirportConfirmation(long taxiGroupId, RetrofitResponseListener<TaxiRideGroup> taxiRideResponseListener) {
        HashMap<String, String> requestBody = new HashMap<>();
        Person currentUser = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getCurrentActivity()).getCurrentUser();
        requestBody.put("userId", SessionManager.getInstance().getUserId());
        requestBody.put("taxiGroupId", String.valueOf(taxiGroupId));
        // When there is no cached user or the name is empty, the body simply lacks the
        // landingConfirmationUpdatedBy key.
        if (currentUser != null && StringUtils.isNotEmpty(currentUser.getName())) {
            requestBody.put("landingConfirmationUpdatedBy", currentUser.getName());
        }
        String apiPath = ApiRequestUtils.buildUrl(null, requestBody.values(), "/taxi/booking/confirm/customer/landing");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Removing from values() removes whole entries, so a null user id drops the userId key
        // from the sent body. The URL above was built before this removal.
        requestBody.values().removeAll(Collections.singleton(null));
        // The observeOn call makes the listener's callbacks run on the UI thread, so it may touch
        // views directly.
        apiEndPointsService.makePutRequestObs(apiPath, requestBody).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ServiceSubscriber(this, taxiRideResponseListener, 0));
    }

    /**
     * Same body and threading as landingAirportConfirmation, but a different endpoint and
     * subscriber tag 1.
     */
    public void landingPendingConfirmation(long taxiGroupId, RetrofitResponseListener<TaxiRideGroup> taxiRideResponseListener) {
        HashMap<String, String> requestBody = new HashMap<>();
        Person currentUser = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getCurrentActivity()).getCurrentUser();
        requestBody.put("userId", SessionManager.getInstance().getUserId());
        requestBody.put("taxiGroupId", String.valueOf(taxiGroupId));
        if (currentUser != null && StringUtils.isNotEmpty(currentUser.getName())) {
            requestBody.put("landingConfirmationUpdatedBy", currentUser.getName());
        }
        String apiPath = ApiRequestUtils.buildUrl(null, requestBody.values(), "/taxi/booking/pending/customer/landing");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        requestBody.values().removeAll(Collections.singleton(null));
        apiEndPointsService.makePutRequestObs(apiPath, requestBody).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ServiceSubscriber(this, taxiRideResponseListener, 1));
    }
}
