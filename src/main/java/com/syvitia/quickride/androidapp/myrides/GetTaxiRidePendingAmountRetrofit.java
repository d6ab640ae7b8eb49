/*
 * Asks the taxi demand service for the user's closed taxi rides that still have an amount pending.
 * It runs the pending-payment check over the parsed list and then passes the list to an optional
 * listener. The flow matches the other taxi requests: the GET runs on the I/O scheduler, the
 * result arrives on the main thread, and any error goes to failed.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetTaxiRidePendingAmountRetrofit {
    private static final String TAG = GetTaxiRidePendingAmountRetrofit.class.getName();
    public final String userId;
    public final RetrofitResponseListener<List<TaxiRidePassenger>> responseListener;

    /**
     * A null listener is allowed. The request still runs and the pending-payment check still
     * applies, but no one is notified.
     */
    public GetTaxiRidePendingAmountRetrofit(String userId, RetrofitResponseListener<List<TaxiRidePassenger>> responseListener) {
        this.userId = userId;
        this.responseListener = responseListener;
    }

    public void execute() {
        Map<String, String> queryParam = new HashMap<>();
        queryParam.put("userId", userId);
        // Unlike the closed-rides request, this sends no paging parameters, only userId.
        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/closedRides/withPendingAmount");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, queryParam).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onErrorRes(Throwable e) {
                        Log.e(TAG, "GetTaxiRidePendingAmountRetrofit failed", e);
                        if (responseListener != null) responseListener.failed(e);
                    }

                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        try {
                            List<TaxiRidePassenger> taxiRides = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, TaxiRidePassenger.class);
                            // The check runs before success. If it throws, the catch below reports
                            // failed and the parsed list is never delivered.
                            TaxiBookingUtils.validatePendingTaxiPaymentAndAlert(taxiRides);
                            if (responseListener != null) responseListener.success(taxiRides);
                        } catch (Throwable e) {
                            Log.e(TAG, "GetTaxiRidePendingAmountRetrofit failed", e);
                            if (responseListener != null) responseListener.failed(e);
                        }

                    }
                });
    }

}
