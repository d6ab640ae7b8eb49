/*
 * Fetches the riders that match a regular passenger ride, starting the request from the
 * constructor. The GET is subscribed on the io scheduler and observed on the main thread by
 * RegularRidersResultObserver, which is given this instance. The two onPostExecute overloads
 * handle a server result and a failure. A successful result is parsed, stored in MatchedUsersCache
 * under the passenger ride id and then passed to the listener.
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
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.RegularRidersResultObserver;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class FindMatchingRegularRidersRetrofit {
    public final String logTag = FindMatchingRegularRidersRetrofit.class.getName();

    public final AppCompatActivity activity;
    /**
     * Last parsed list of riders; null until a result has been converted.
     */
    public List<MatchedRegularRider> riders = null;
    public final RegularPassengerRide ride;
    public final RetrofitResponseListener<List<MatchedRegularRider>> listener;


    @SuppressLint("CheckResult")
    public FindMatchingRegularRidersRetrofit(RegularPassengerRide ride, AppCompatActivity activity, RetrofitResponseListener<List<MatchedRegularRider>> listener){
        this.activity =  activity;
        this.ride = ride;
        this.listener = listener;

        HashMap<String,String> queryParams = new HashMap<>();
        queryParams.put("id",String.valueOf(ride.getId()));
        // Removes null-valued entries before the map becomes query parameters.
        queryParams.values().removeAll(Collections.singleton(null));
        String url = RouteMatchServerRestClient.getUrl("/Regularroutematcher/rides/multiPickupDrop");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url,queryParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RegularRidersResultObserver(this));

    }

    /**
     * Parsing and caching happen before listener.success. Any exception in these steps, including
     * one thrown by the listener itself, is logged and routed to listener.failed.
     */
    public void onPostExecute(QRServiceResult result) {
        try {
            riders = (List<MatchedRegularRider>) RetrofitUtils.convertJsonToPOJOList(result, MatchedRegularRider.class);
            MatchedUsersCache.getInstance().saveMatchedRegularRidersInCache(ride.getId(),riders);
            if(listener != null) {
                listener.success(riders);
            }
        } catch (Exception e) {
            Log.e(logTag, "FindMatchingRegularRidersAsyncTask failed" ,e);
            if(listener != null) {
                listener.failed(e);
            }
        }
    }

    /**
     * The failure path always reaches listener.failed, even with a null throwable. The error
     * processing and logging are skipped in that case.
     */
    public void onPostExecute(Throwable throwable) {
        if(throwable != null){
            ErrorProcessUtil.processException(activity,throwable,false,null);
            Log.e(logTag,"FindMatchingRegularRidersAsyncTask failed" ,throwable);
        }
        if(listener != null) {
            listener.failed(throwable);
        }
    }

    /**
     * Receiver interface for a matched-riders list; it is not invoked in this class.
     */
    public interface MatchingRegularRidersDataReceiver {

        void receiveMatchingRegularRidersList(List<MatchedRegularRider> riders);
    }
}
