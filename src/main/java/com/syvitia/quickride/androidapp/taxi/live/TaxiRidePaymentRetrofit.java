/*
 * Asks the taxi demand service to pay a passenger's taxi bill with a given payment type, and
 * reports the resulting payment details. execute builds the request parameters from the fields and
 * the logged-in user id, then sends a PUT on the IO scheduler. The result is converted to
 * TaxiPaymentDetails on the main thread. Failures go to listener.failed after being logged.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.fare.TaxiPaymentDetails;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class TaxiRidePaymentRetrofit {
    public final long taxiRidePassengerId;
    public final String paymentType;
    /**
     * Sent to the server as the text "true" or "false".
     */
    public final boolean directPayment;
    public final RetrofitResponseListener<TaxiPaymentDetails> listener;
    private static final String logTag = TaxiRidePaymentRetrofit.class.getName();

    public TaxiRidePaymentRetrofit(long taxiRidePassengerId, String paymentType,boolean directPayment, RetrofitResponseListener<TaxiPaymentDetails> listener) {
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.paymentType = paymentType;
        this.directPayment = directPayment;
        this.listener = listener;
    }

    public void execute(){
        HashMap<String, String> urlParams = new HashMap<>();
        urlParams.put("taxiRidePassengerId",String.valueOf(taxiRidePassengerId));
        urlParams.put("userId",String.valueOf(UserDataCache.getLoggedInUserUserId()));
        // paymentType may be null here because HashMap accepts null values. Such entries are
        // removed before sending.
        urlParams.put("paymentType",paymentType);
        urlParams.put("directPayment",String.valueOf(directPayment));
        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/pay/bill");

        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // drop parameters without a value, e.g. a missing payment type
        urlParams.values().removeAll(Collections.singleton(null));
        // Removing through values() deletes the whole entry from urlParams, so a null payment type
        // means the paymentType key is not sent at all.
        service.makePutRequestObs(url,urlParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult result ) {

                        try {
                            // A result that does not map to TaxiPaymentDetails throws here and is
                            // reported through failed.
                            TaxiPaymentDetails taxiPaymentDetails = RetrofitUtils.convertJsonToPOJO(result, TaxiPaymentDetails.class);

                            // An exception thrown inside listener.success is caught by the same
                            // block, so failed may follow it.
                            listener.success(taxiPaymentDetails);
                        } catch (Throwable t) {
                            Log.e(logTag, "TaxiRidePaymentRetrofit failed", t);
                            listener.failed(t);
                        }

                    }

                    @Override
                    public void onErrorRes(Throwable e) {

                        // Network and server errors are logged and passed to the listener
                        // unchanged.
                        Log.e(logTag, "TaxiRidePaymentRetrofit failed", e);
                        listener.failed(e);
                    }
                });
    }


}
