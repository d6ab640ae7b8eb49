/*
 * Requests a detailed fare estimate for an enterprise B2B partner trip and passes the parsed fare
 * to a listener. The constructor stores every trip parameter in final fields and then calls
 * execute, so creating an instance sends the request. execute builds a map of query values from
 * those fields and sends a GET request on the io scheduler. It switches to the main thread for the
 * callbacks. A transport error or a failed JSON conversion ends in listener.failed, and a
 * converted DetailedEstimatedFare goes to listener.success.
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

/**
 * Each public execute call sends one more request built from the same final fields, so calling it
 * after construction repeats the fare lookup.
 */
public class EnterpriseB2bPartnerFareRetrofit {

    public final Date startTime;
    public final Date endTime;
    public final String startAddress;
    public final String endAddress;
    public final double startLat;
    public final double startLng;
    public final double endLat;
    public final double endLng;
    public final String journeyType;
    public final String selectedRouteId;
    public final String enterpriseId;
    public final RetrofitResponseListener<DetailedEstimatedFare> listener;

    /**
     * execute is called only after every field is assigned, because it reads all of them.
     * startTime must be non-null, since execute calls startTime.getTime() without a check.
     */
    public EnterpriseB2bPartnerFareRetrofit(Date startTime, Date endTime, String startAddress, String endAddress, double startLat,
                                            double startLng, double endLat, double endLng, String journeyType, String selectedRouteId,
                                            String enterpriseId, RetrofitResponseListener<DetailedEstimatedFare> listener) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
        this.journeyType = journeyType;
        this.selectedRouteId = selectedRouteId;
        this.enterpriseId = enterpriseId;
        this.listener = listener;
        execute();
    }

    public void execute() {

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        // Times are sent as epoch milliseconds. endTime is optional and, when null, no
        // expectedEndTime key is added at all.
        map.put("startTime", String.valueOf(startTime.getTime()));
        if(endTime != null) {
            map.put("expectedEndTime", String.valueOf(endTime.getTime()));
        }
        map.put("startAddress", startAddress);
        map.put("startLat", String.valueOf(startLat));
        map.put("startLng", String.valueOf(startLng));
        map.put("endAddress", endAddress);
        map.put("endLat", String.valueOf(endLat));
        map.put("endLng", String.valueOf(endLng));

        map.put("enterpriseId", enterpriseId);

        // selectedRouteId is sent only when it is neither null nor "0".
        // StringUtils.equalsIgnoreCase(x, null) is true only for a null x, so "0" and null are
        // both left out, while "12" is sent.
        if (!StringUtils.equalsIgnoreCase("0", selectedRouteId) && !StringUtils.equalsIgnoreCase(selectedRouteId, null)) {
            map.put("selectedRouteId", selectedRouteId);
        }
        if(journeyType != null) {
            map.put("journeyType", journeyType);
        }

        // Removes every entry whose value is null, for example a null startAddress, endAddress or
        // enterpriseId, so no key with a null value reaches the request.
        map.values().removeAll(Collections.singleton(null));

        String url = TaxiDemandServiceClient.getUrl("/b2bPartner/fare");

        // The request runs on the io scheduler, and the results are observed on the main thread,
        // so both listener callbacks run on the main thread.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onErrorRes(Throwable error) {
                        Log.e("com.syvitia.quickride.androidapp.taxi.booking.EnterpriseB2bPartnerFareRetrofit", "EnterpriseB2bPartnerFareRetrofit execute failed", error);
                        listener.failed(error);
                    }

                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        try {
                            // A conversion failure is caught below and reported through
                            // listener.failed. An exception thrown inside listener.success is
                            // caught the same way.
                            DetailedEstimatedFare detailedEstimatedFare = (DetailedEstimatedFare) RetrofitUtils.convertJsonToPOJO(qrServiceResult, DetailedEstimatedFare.class);
                            listener.success(detailedEstimatedFare);
                        } catch (Throwable error) {
                            Log.e("com.syvitia.quickride.androidapp.taxi.booking.EnterpriseB2bPartnerFareRetrofit", "EnterpriseB2bPartnerFareRetrofit execute failed", error);
                            listener.failed(error);
                        }
                    }
                });
    }
}
