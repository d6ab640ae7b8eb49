/*
 * Fetches one page of a user's closed taxi rides from the taxi demand service, stores the parsed
 * list in the taxi trip cache, and hands it to an optional listener. execute() builds the query
 * map, sends a GET on the I/O scheduler and receives the result on the main thread. Both network
 * errors and failures while parsing or caching reach the listener's failed method. The instance is
 * immutable, so execute() can be called again to repeat the same request.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetAllClosedTaxiRidesOfUserRetrofit {

    private static final String TAG = GetAllClosedTaxiRidesOfUserRetrofit.class.getName();
    public final String userId;
    /**
     * Paging window sent with the request. For example, offset 20 and limit 10 are sent as the
     * strings "20" and "10".
     */
    public final int offset;
    public final int limit;
    public final RetrofitResponseListener<List<TaxiRidePassenger>> responseListener;

    public GetAllClosedTaxiRidesOfUserRetrofit(String userId, int offset, int limit, RetrofitResponseListener<List<TaxiRidePassenger>> responseListener) {
        this.userId = userId;
        this.offset = offset;
        this.limit = limit;
        this.responseListener = responseListener;
    }

    public void execute() {
        Map<String, String> queryParam = new HashMap<>();
        queryParam.put("userId", userId);
        // The query key is spelled "offSet" and is sent exactly as written.
        queryParam.put("offSet", String.valueOf(offset));
        queryParam.put("limit", String.valueOf(limit));
        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/closedTaxiRides");
        // The request is subscribed on SchedulersHolder.ioScheduler and observed on the main
        // thread, so both callbacks below run on the UI thread.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, queryParam).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onErrorRes(Throwable e) {
                        Log.e(TAG, "GetAllClosedTaxiRidesOfUserRetrofit failed", e);
                        if (responseListener != null) responseListener.failed(e);
                    }

                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        try {
                            List<TaxiRidePassenger> taxiRides = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, TaxiRidePassenger.class);
                            // The cache is updated before the listener is called, so a listener
                            // that reads the cache sees this page.
                            TaxiTripCache.getInstance().setClosedTaxiRidePassengers(taxiRides);
                            if (responseListener != null) responseListener.success(taxiRides);
                        } catch (Throwable e) {
                            Log.e(TAG, "GetAllClosedTaxiRidesOfUserRetrofit failed", e);
                            if (responseListener != null) responseListener.failed(e);
                        }

                    }
                });
    }
}
