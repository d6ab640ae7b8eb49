/*
 * Requests a fare estimate from the taxi demand service's /taxi/fare endpoint for a trip between
 * two points and hands the decoded DetailedEstimatedFare to a listener. The constructor stores the
 * trip's times, addresses, coordinates, journey type and chosen route. Execute turns these into
 * GET query parameters, leaving out the optional ones that are absent. It subscribes on
 * SchedulersHolder.ioScheduler and observes results on MainThreadSchedulers.mainThread(). Decoding
 * errors and request errors both end in the listener's failed method.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class AvailableTaxiAndFareRetrofit {
    public final Date startTime;
    public final Date expectedEndTime;
    public final String startAddress;
    public final String endAddress;
    public final double startLatitude;
    public final double startLongitude;
    public final double endLatitude;
    public final double endLongitude;
    public final String selectedRouteId;
    public final String journeyType;
    public final RetrofitResponseListener<DetailedEstimatedFare> responseListener;

    public AvailableTaxiAndFareRetrofit(Date startTime, Date expectedEndTime, String startAddress, String endAddress, double startLatitude, double startLongitude, double endLatitude, double endLongitude, String journeyType, String selectedRouteId, RetrofitResponseListener<DetailedEstimatedFare> responseListener) {
        this.startTime = startTime;
        this.expectedEndTime = expectedEndTime;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.journeyType = journeyType;
        this.selectedRouteId = selectedRouteId;
        this.responseListener = responseListener;
    }

    public void execute() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId",  String.valueOf(UserDataCache.getLoggedInUserUserId()));
        // startTime is required, because it is read unconditionally and sent as epoch
        // milliseconds; expectedEndTime is sent only when it is present.
        params.put("startTime", String.valueOf(startTime.getTime()));
        if (expectedEndTime != null)
            params.put("expectedEndTime", String.valueOf(expectedEndTime.getTime()));
        params.put("startAddress", startAddress);
        params.put("startLat", String.valueOf(startLatitude));
        params.put("startLng", String.valueOf(startLongitude));
        params.put("endAddress", endAddress);
        params.put("endLat", String.valueOf(endLatitude));
        params.put("endLng", String.valueOf(endLongitude));
        // The route id is left out when it is null or equals "0". Any other value, such as "17",
        // is sent as it is.
        if (!StringUtils.equalsIgnoreCase("0", selectedRouteId)  && !StringUtils.equalsIgnoreCase(selectedRouteId, null))
            params.put("selectedRouteId", selectedRouteId);
        // journeyType is optional and is added only when it is non-null.
        if(journeyType!=null){
            params.put("journeyType", journeyType);
        }
        // Removes every entry whose value is null, which drops a missing start or end address from
        // the query.
        params.values().removeAll(Collections.singleton(null));

        String url = TaxiDemandServiceClient.getUrl("/taxi/fare");
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makeGetRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public final void onSuccess(QRServiceResult result) {
                        try {
                            // The whole result is decoded as one DetailedEstimatedFare. A decoding
                            // error, or an exception thrown by the listener's success handler, is
                            // logged and sent to failed.
                            DetailedEstimatedFare estimatedFare = RetrofitUtils.convertJsonToPOJO(result, DetailedEstimatedFare.class);
                            responseListener.success(estimatedFare);
                        } catch (Throwable e) {
                            Log.e("com.syvitia.quickride.androidapp.taxi.booking.AvailableTaxiAndFareRetrofit", "AvailableTaxiAndFareRetrofit failed", e);
                            responseListener.failed(e);
                        }
                    }

                    @Override
                    public final void onErrorRes(Throwable e) {
                        Log.e("com.syvitia.quickride.androidapp.taxi.booking.AvailableTaxiAndFareRetrofit", "AvailableTaxiAndFareRetrofit failed", e);
                        responseListener.failed(e);
                    }
                });
    }
}
