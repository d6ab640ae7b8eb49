/*
 * Fetches the fare for one vehicle class by fixed fare id, using a GET to the taxi demand service.
 * execute builds a one-entry query map and runs the request on the background scheduler. The
 * converted FareForVehicleClass, or any error, is delivered to the listener on the main thread.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class TaxiRidePassengerOutstationTaxiInfoRetrievalRetrofit {

    private static final String TAG = "com.syvitia.quickride.androidapp.taxi.booking.TaxiRidePassengerOutstationTaxiInfoRetrievalRetrofit";

    public final String fixedFareId;
    /**
     * Called on every outcome without a null check, so it must be non-null.
     */
    public final RetrofitResponseListener<FareForVehicleClass> listener;

    public TaxiRidePassengerOutstationTaxiInfoRetrievalRetrofit(String fixedFareId,
                                                                RetrofitResponseListener<FareForVehicleClass> listener) {

        this.fixedFareId = fixedFareId;
        this.listener = listener;
    }

    public void execute(){
        // Only one key is ever put, so the small initial capacity is enough.
        HashMap<String, String> requestMap = new HashMap<>(4);
        requestMap.put("fixedFareId",fixedFareId);
        // A null fixedFareId is removed here, so the GET goes out without that parameter rather
        // than with a null value.
        requestMap.values().removeAll(Collections.singleton(null));
        String url = TaxiDemandServiceClient.getUrl("/taxi/fare/fixedFareId");
        ApiEndPointsService serviceInterface;
        serviceInterface = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        serviceInterface
                .makeGetRequestObs(url, requestMap)
                .subscribeOn(SchedulersHolder.backgroundScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        try {
                            // If the conversion throws, control goes to the catch and the listener
                            // receives failed instead of success.
                            FareForVehicleClass fareForVehicleClass = RetrofitUtils.convertJsonToPOJO(qrServiceResult, FareForVehicleClass.class);
                            listener.success(fareForVehicleClass);
                        }catch (Throwable e) {
                            Log.e(TAG, "failed", e);
                            listener.failed(e);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable e) {
                        // Errors reported by the wrapper are logged under the same tag and passed
                        // to the listener unchanged.
                        Log.e(TAG, "failed", e);
                        listener.failed(e);
                    }
                });
    }
}
