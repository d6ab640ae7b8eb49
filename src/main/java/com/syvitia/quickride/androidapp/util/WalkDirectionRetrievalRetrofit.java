/*
 * Fetches a walking route between two stored points and hands it to a ResponseReceiver.
 * walkDirectionRetrieval sends a GET to the server's /RoutePath/rideRoute/walk endpoint with
 * parameters from getWalkRoute. It converts the reply to a RideRoute on the main thread and keeps
 * it in the route field. getWalkPathFromOpenStreet asks LocationClientUtils for the path instead.
 * On both paths errors are only logged, and the receiver gets no call.
 */
package com.syvitia.quickride.androidapp.util;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteRepositoryRestClient;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.result.QRServiceResult;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class WalkDirectionRetrievalRetrofit {

    /**
     * Holds the last route converted by walkDirectionRetrieval; it stays set across later calls.
     */
    public RideRoute route;

    public final long rideId;

    public final double startLatitude;
    public final double startLongitude;

    public final double endLatitude;
    public final double endLongitude;

    public final ResponseReceiver responseReceiver;

    public final String useCase;

    /**
     * The constructor only stores the inputs; nothing is requested until one of the two retrieval
     * methods runs.
     */
    public WalkDirectionRetrievalRetrofit(String  useCase,long rideId, double startLatitude, double startLongitude, double endLatitude, double endLongitude, ResponseReceiver responseReceiver) {
        this.rideId = rideId;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.responseReceiver = responseReceiver;

        this.useCase = useCase;

    }

    /**
     * Builds the query parameters as strings; a null useCase leaves a null value, which
     * walkDirectionRetrieval removes before sending.
     */
    public static Map<String,String> getWalkRoute(long rideId, long userId, String useCase, double startLatitude, double startLongitude, double endLatitude, double endLongitude  ){
        Map<String , String > paramMap = new HashMap<>(8);
        paramMap.put("id",  String.valueOf(rideId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("useCase", useCase);
        paramMap.put("startLatitude",  String.valueOf(startLatitude));
        paramMap.put("startLongitude",  String.valueOf(startLongitude));
        paramMap.put("endLatitude",  String.valueOf(endLatitude));
        paramMap.put("endLongitude",  String.valueOf(endLongitude));
        return  paramMap;
    }

    public void walkDirectionRetrieval() {

        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The userId parameter is filled from the current user's getPhone() value.
        Map<String, String> paramMap = getWalkRoute(rideId,UserDataCache.getCacheInstance().getCurrentUser().getPhone(),useCase,startLatitude,startLongitude,
                endLatitude,  endLongitude);
        String url = RouteRepositoryRestClient.getUrl("/RoutePath/rideRoute/walk");
        // Removing null from the values view deletes those entries from the map, so a null useCase
        // is not sent at all.
        paramMap.values().removeAll(Collections.singleton(null));
        apiEndPointsService.makeGetRequestObs(url, paramMap)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {

                    @Override
                    public final void onSuccess(QRServiceResult response) {
                        try{
                            // If conversion throws, route keeps any value from an earlier call,
                            // and that earlier route is delivered below.
                            route = RetrofitUtils.convertJsonToPOJO(response, RideRoute.class);
                        } catch (IOException e) {
                            Log.e(WalkDirectionRetrievalRetrofit.class.getName(), "failed to WalkDirectionRetrievalRetrofit ", e);
                        } catch (ClassNotFoundException e) {
                            Log.e(WalkDirectionRetrievalRetrofit.class.getName(), "failed to WalkDirectionRetrievalRetrofit ", e);
                        }

                        // When no route has been converted yet, the receiver is not called.
                        if (route != null)
                        {
                            responseReceiver.receiveResponse(route);
                        }
                    }

                    @Override
                    public final void onErrorRes(Throwable throwable) {
                        Log.e(WalkDirectionRetrievalRetrofit.class.getName(), "failed to WalkDirectionRetrievalRetrofit ", throwable);
                    }
                });
    }

    public void getWalkPathFromOpenStreet( ) {

        LatLng sourceLatlng = new LatLng(startLatitude, startLongitude);
        LatLng destinationLatlng = new LatLng(endLatitude, endLongitude);
        LocationClientUtils.getWalkPathFromOpenStreets(sourceLatlng, destinationLatlng, new RetrofitResponseListener() {
            @Override
            public void success(Object object) {
                // The listener hands back an Object, which is cast to RideRoute without a check,
                // so any other type throws ClassCastException here.
                RideRoute pathReceived = (RideRoute) object;
                responseReceiver.receiveResponse(pathReceived);
            }

            @Override
            public void failed(Throwable error) {
                Log.e(WalkDirectionRetrievalRetrofit.class.getName(), "failed to WalkDirectionRetrievalRetrofit ", error);
            }
        });
    }

    /**
     * The single callback that both retrieval paths call with the route they obtained.
     */
    public interface ResponseReceiver {
        void receiveResponse(RideRoute route);
    }

}
