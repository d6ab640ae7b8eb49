/*
 * Fetches the passengers that match a regular rider ride, starting the request as soon as it is
 * constructed. The GET runs on the io scheduler and is observed on the main thread by
 * RegularPassengersResultObserver, which is given this instance. The two onPostExecute overloads
 * handle a server result and a failure. A successful result is parsed, stored in MatchedUsersCache
 * under the ride id and then passed to the listener.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.RegularPassengersResultObserver;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class FindMatchingRegularPassengersRetrofit {
    public final String logTag = FindMatchingRegularPassengersRetrofit.class.getName();

    /**
     * Holds the last parsed result and stays null until a result has been converted.
     */
    public List<MatchedRegularPassenger> passengers = null;
    public final AppCompatActivity activity;
    public final RegularRiderRide ride;
    public final RetrofitResponseListener<List<MatchedRegularPassenger>> listener;



    @SuppressLint("CheckResult")
    public FindMatchingRegularPassengersRetrofit(RegularRiderRide ride, AppCompatActivity activity, RetrofitResponseListener<List<MatchedRegularPassenger>> listener){
        this.activity =  activity;
        this.ride = ride;
        this.listener = listener;

        HashMap<String,String> queryParams = new HashMap<>();
        queryParams.put("id",String.valueOf(ride.getId()));
        // Drops any entry whose value is null so that no empty parameter is sent.
        queryParams.values().removeAll(Collections.singleton(null));
        String url = RouteMatchServerRestClient.getUrl("/Regularroutematcher/passengers/multiPickupDrop");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url,queryParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RegularPassengersResultObserver(this));

    }

    /**
     * Converts the JSON into a list and caches it before notifying. Because the listener call is
     * inside the try, an exception thrown from listener.success is also logged and reported
     * through listener.failed.
     */
    public void onPostExecute(QRServiceResult result) {
        try {
            passengers = (List<MatchedRegularPassenger>) RetrofitUtils.convertJsonToPOJOList(result, MatchedRegularPassenger.class);
            MatchedUsersCache.getInstance().saveMatchedRegularPassengersInCache(ride.getId(),passengers);
            if(listener != null) {
                listener.success(passengers);
            }
        } catch (Exception e) {
            Log.e(logTag, "FindMatchingRegularPassengersRetrofit failed" ,e);
            if(listener != null) {
                listener.failed(e);
            }
        }
    }

    /**
     * listener.failed is called even when throwable is null. Only a non-null throwable is passed
     * to ErrorProcessUtil and logged.
     */
    public void onPostExecute(Throwable throwable) {
        if(throwable != null){
            ErrorProcessUtil.processException(activity,throwable,false,null);
            Log.e(logTag,"FindMatchingRegularPassengersAsyncTask failed" ,throwable);
        }
        if(listener != null) {
            listener.failed(throwable);
        }
    }


    /**
     * Callback shape for code that receives the matched passenger list; nothing here calls it.
     */
    public interface MatchingRegularPassengersDataReceiver {

        void receiveMatchingRegularPassengersList(List<MatchedRegularPassenger> passengerList);
    }
}
