/*
 * Sends a PUT to the taxi demand service's /rental/taxi/add/nextstopover endpoint to add a stop
 * point to a rental taxi ride, then refreshes the local stop-point cache from the reply. The
 * constructor captures the stop's coordinates, address, passenger ride id and a listener, and
 * execute builds the form parameters and fires one request per call. The request is subscribed on
 * SchedulersHolder.ioScheduler and observed on MainThreadSchedulers.mainThread(), so the listener
 * is called from that observer scheduler. The result reaches the listener through its success or
 * failed method.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class AddNextStopForRentalTaxiRetrofit {
    public final RetrofitResponseListener<RentalTaxiRideStopPoint> responseListener;
    public final double stopPointLatitude;
    public final double stopPointLongitude;
    public final String stopPointAddress;
    public final long taxiRidePassengerId;

    public AddNextStopForRentalTaxiRetrofit(double stopPointLatitude, double stopPointLongitude, String stopPointAddress, long taxiRidePassengerId, RetrofitResponseListener<RentalTaxiRideStopPoint> responseListener) {
        this.stopPointLatitude = stopPointLatitude;
        this.stopPointLongitude = stopPointLongitude;
        this.stopPointAddress = stopPointAddress;
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.responseListener = responseListener;
    }

    public void execute() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId",  SessionManager.getInstance().getUserId());
        params.put("taxiRidePassengerId",  String.valueOf(taxiRidePassengerId));
        params.put("stopPointAddress", stopPointAddress);
        params.put("stopPointLat", String.valueOf(stopPointLatitude));
        params.put("stopPointLng", String.valueOf(stopPointLongitude));
        // Removing every entry whose value is null drops a missing user id or address instead of
        // sending it; the coordinates and passenger id are always kept, because String.valueOf on
        // a primitive never yields null.
        params.values().removeAll(Collections.singleton(null));

        String url = TaxiDemandServiceClient.getUrl("/rental/taxi/add/nextstopover");
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makePutRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public final void onSuccess(QRServiceResult result) {
                        try {
                            // The reply is decoded as a list of stop points and written to
                            // TaxiTripCache under this passenger ride id before the listener is
                            // called. The listener then gets the cache's latest stop point rather
                            // than the raw list, so the save has to come first.
                            List<RentalTaxiRideStopPoint> stopPoints = RetrofitUtils.convertJsonToPOJOList(result, RentalTaxiRideStopPoint.class);
                            TaxiTripCache.getInstance().saveRentalTaxiStopPointsData(taxiRidePassengerId, stopPoints);
                            responseListener.success(TaxiTripCache.getInstance().getLatestRentalTaxiStopPointFromCache(taxiRidePassengerId));
                        } catch (Throwable e) {
                            Log.e("com.syvitia.quickride.androidapp.taxi.booking.AddNextStopForRentalTaxiRetrofit", "AddNextStopForRentalTaxiRetrofit failed", e);
                            responseListener.failed(e);
                        }
                    }

                    @Override
                    public final void onErrorRes(Throwable e) {
                        // Errors that CallbackWrapperRx reports for the request itself are logged
                        // under this class's tag and forwarded unchanged to the same failed path.
                        Log.e("com.syvitia.quickride.androidapp.taxi.booking.AddNextStopForRentalTaxiRetrofit", "AddNextStopForRentalTaxiRetrofit failed", e);
                        responseListener.failed(e);
                    }
                });
    }
}
