/*
 * Fetches the taxi ride invoice for a reference id and the logged-in user from the financial
 * server. Each call to execute sends one GET request, subscribed on the IO scheduler and observed
 * on the main thread. The JSON result is converted to a TaxiRideInvoice and handed to the
 * listener. Conversion and network errors are logged and reported through listener.failed.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class TaxiRidePassengerTripReportRetrofit {
    public final long refId;
    public final RetrofitResponseListener<TaxiRideInvoice> listener;
    private static final String logTag = TaxiRidePassengerTripReportRetrofit.class.getName();

    public TaxiRidePassengerTripReportRetrofit(long refId, RetrofitResponseListener<TaxiRideInvoice> listener) {
        this.refId = refId;
        this.listener = listener;
    }


    public void execute(){
        HashMap<String, String> urlParams = new HashMap<>();
        // Both ids are sent as decimal strings in the request parameters.
        urlParams.put("refId", String.valueOf(refId));
        urlParams.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        String url = FinancialServerRestClient.getUrl("/taxiRideInvoice/invoice/refId");


        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, urlParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult result ) {

                        try {
                            // A result that does not map to TaxiRideInvoice throws here and is
                            // reported through failed instead of success.
                            TaxiRideInvoice taxiRideInvoice = RetrofitUtils.convertJsonToPOJO(result, TaxiRideInvoice.class);

                            // An exception thrown inside listener.success is caught by the same
                            // block, so the listener can then also receive failed.
                            listener.success(taxiRideInvoice);
                        } catch (Throwable t) {
                            Log.e(logTag, "TaxiRidePassengerTripReportRetrofit failed", t);
                            listener.failed(t);
                        }

                    }

                    @Override
                    public void onErrorRes(Throwable e) {

                        // Network and server errors reach the listener unchanged after being
                        // logged.
                        Log.e(logTag, "TaxiRidePassengerTripReportRetrofit failed", e);
                        listener.failed(e);
                    }
                });
    }


}
