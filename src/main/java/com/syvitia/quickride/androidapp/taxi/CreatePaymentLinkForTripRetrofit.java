/*
 * Asks the server to create a payment link for a ride and hands the parsed PaymentLinkData to a
 * listener. The constructor only stores the ride id, user id, application and listener. execute
 * picks the endpoint and the parameter name from the application's short code, sends a PUT on the
 * I/O scheduler and delivers the result on the main thread. Both parse errors and request errors
 * are logged and reported through listener.failed.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.util.Log;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ErrorLogger;

public class CreatePaymentLinkForTripRetrofit {

    private static final String LOG_TAG = CreatePaymentLinkForTripRetrofit.class.getName();

    /**
     * Sent as rideId for carpool or as taxiRidePassengerId for taxi, depending on application.
     */
    public final long rideId;
    public final String userId;
    public final RetrofitResponseListener<PaymentLinkData>
            listener;
    public final QuickRideApplication application;

    public CreatePaymentLinkForTripRetrofit(long rideId, String userId, QuickRideApplication application,
                                            RetrofitResponseListener<PaymentLinkData> listener) {

        this.rideId = rideId;
        this.userId = userId;
        this.listener = listener;
        this.application = application;
    }

    public void execute() {

        String url = null;
        Map<String, String> map = new HashMap<>(4);
        map.put("userId", String.valueOf(userId));
        // Short codes are compared ignoring case. A carpool application targets the passenger-ride
        // endpoint on QuickRideServerRestClient's base, and a taxi application targets the taxi
        // fare endpoint on TaxiDemandServiceClient's base. userId is sent in both cases.
        if (StringUtils.equalsAnyIgnoreCase(QuickRideApplication.CARPOOL.getShortCode(), application.getShortCode())) {
            map.put("rideId", String.valueOf(rideId));
            url = QuickRideServerRestClient.getUrl("/QRPassengerRide/create/paymentLink");
        } else if (StringUtils.equalsAnyIgnoreCase(QuickRideApplication.TAXI.getShortCode(), application.getShortCode())) {
            map.put("taxiRidePassengerId", String.valueOf(rideId));
            url = TaxiDemandServiceClient.getUrl("/taxi/fare/details/create/paymentLink");
        }
        ApiEndPointsService service =
                (ApiEndPointsService) ErrorLogger.createService(null, map.values(), ApiEndPointsService.class);
        // subscribeOn runs the request off the main thread, and observeOn brings the callbacks
        // back to it, so the listener can update views.
        service.makePutRequestObs(url, map).subscribeOn(SchedulersHolder.ioScheduler).
                observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public final void onSuccess(QRServiceResult result) {
                // The try also covers listener.success, so an exception thrown by the listener
                // itself is reported to the same listener through failed.
                try {
                    PaymentLinkData
                            paymentLinkData = RetrofitUtils.convertJsonToPOJO(result, PaymentLinkData.class);
                    listener.success(paymentLinkData);
                } catch (Throwable th) {
                    Log.e(LOG_TAG, "Failed to execute", th);
                    listener.failed(th);
                }
            }

            @Override
            public final void onErrorRes(Throwable e) {
                Log.e(LOG_TAG, "Failed to execute", e);
                listener.failed(e);
            }
        });
    }
}
