/*
 * Starts a Paytm order on the server for an order id, customer reference, amount and user id. The
 * constructor builds the parameter map, derives the endpoint URL from it, and sends a POST that is
 * subscribed on the I/O scheduler and delivers on the main thread. The result goes to a
 * PaytmInitiateCallback that is handed this object, which is how that callback reaches the
 * listener field.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.PaytmInitiateRequest;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MapHelpers;
import unnamed.MiscHelpers;
import unnamed.PaytmInitiateCallback;
import unnamed.SchedulersHolder;

public class InitiatePaytmOrderRetrofit {
    /**
     * <p>
     * <code>className</code>
     * </p>
     * <p> Text String to indicate the name of the current class. </p>
     *
     */
    public final String className = InitiatePaytmOrderRetrofit.class.getName();

    /**
     * Receives the parsed PaytmInitiateRequest or the failure. It is assigned before the request
     * is subscribed, so it is already set when the asynchronous callback reads it.
     */
    public final RetrofitResponseListener<PaytmInitiateRequest> listener;

    public InitiatePaytmOrderRetrofit(AppCompatActivity activity, String userId, String userReference, final String id, final String value, RetrofitResponseListener<PaytmInitiateRequest> listener) {
        this.listener = listener;
        Log.i(className, "InitiateWalletLoadRetrofit() started");
        // HashMap rounds a capacity of 5 up to 8, which gives a resize threshold of 6, so up to
        // six entries fit without rehashing.
        HashMap<String, String> requestParams = new HashMap<>(5);
        requestParams.put("ORDER_ID", id);
        requestParams.put("CUST_ID", userReference);
        // The map, the amount and the user id are given to the helper before the request is sent,
        // and that same map object is the body posted below.
        String url = MiscHelpers.removeAndGetUrl(null,
                                                 MapHelpers.putTwoAndGetValues(requestParams, "TXN_AMOUNT", value, "userId", userId),
                                                 "/QRPaymentResponse/initiate/paytm/order");

        ApiEndPointsService initiateWalletLoadService = RetrofitClientInstance.getRetrofitInstance()
                                                                              .create(ApiEndPointsService.class);
        initiateWalletLoadService.makePostRequestObs(url, requestParams)
                                 .subscribeOn(SchedulersHolder.ioScheduler)
                                 .observeOn(MainThreadSchedulers.mainThread())
                                 .subscribe(new PaytmInitiateCallback(this));
    }
}
