/*
 * Sends the user's latest resolved location to the server as their recent primary-area details.
 * All the work happens in the constructor. It copies the LocationInfo fields into a
 * UserPrimaryAreaInformation, records the current time as the recent-location stored time, and
 * sends a PUT. PrimaryAreaUpdateCallback handles the result on the main thread.
 */
package com.syvitia.quickride.androidapp.location;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserPrimaryAreaInformation;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Calendar;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.PrimaryAreaUpdateCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class UserRecentLocationUpdationRetrofit {

    public UserRecentLocationUpdationRetrofit(String phoneNumber, LocationInfo locationRetrievalResponse) {

       UserPrimaryAreaInformation userPrimaryAreaInformation = new UserPrimaryAreaInformation();

        // The session user id must be a numeric string. Otherwise Long.parseLong throws
        // NumberFormatException before anything is stored or sent.
        userPrimaryAreaInformation.setUserId(Long.parseLong(SessionManager.getInstance().getUserId()));
        userPrimaryAreaInformation.setRecentCountry(locationRetrievalResponse.getCountry());
        userPrimaryAreaInformation.setRecentState(locationRetrievalResponse.getState());
        userPrimaryAreaInformation.setRecentCity(locationRetrievalResponse.getCity());
        userPrimaryAreaInformation.setRecentAreaName(locationRetrievalResponse.getAreaName());
        userPrimaryAreaInformation.setRecentStreetName(locationRetrievalResponse.getStreetName());
        userPrimaryAreaInformation.setRecentAddress(locationRetrievalResponse.getFormattedAddress());
        userPrimaryAreaInformation.setRecentLattitude(locationRetrievalResponse.getLat());
        userPrimaryAreaInformation.setRecentLongitude(locationRetrievalResponse.getLon());
        // The stored time is written before the request is made, so it changes even if the PUT
        // later fails.
        SharedPreferencesHelper.updateRecentLocationStoredTime(QuickRideApplication.getInstance().getApplicationContext(), Calendar.getInstance().getTimeInMillis());
        HashMap<String, String> uriParameters = new HashMap<String, String>();
        uriParameters.put("phone",phoneNumber);
        // The whole area object goes as one JSON string under locationInfo, next to the phone
        // number.
        uriParameters.put("locationInfo", GsonUtils.getJSONTextFromObject(userPrimaryAreaInformation));
        String bookingUrl = "/QRUser/recentLocation";
        // The URL is built from the parameter values, and the same map is also passed with the
        // PUT.
        String url = ViewUtils.buildUrl(null, uriParameters.values(), bookingUrl);
        // subscribeOn moves the request off the calling thread, so the constructor returns without
        // waiting for the response.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url,uriParameters)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new PrimaryAreaUpdateCallback(userPrimaryAreaInformation));



    }

}
