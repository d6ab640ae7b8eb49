/*
 * Records an extra cash payment for a taxi group on the taxi demand service. The logged-in user is
 * sent as the customer, and the payment type is fixed to cash. The constructor only stores values.
 * execute() posts them to "/taxi/additional/payment", parses the reply into payment details,
 * updates the trip cache for passengerId and then notifies the listener on the main thread. Any
 * request, parse or cache error is logged and reported through listener.failed().
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class TaxiAddAdditionalCashPaymentRetrofit {

    private static final String LOG_TAG = "com.syvitia.quickride.androidapp.taxi.live.TaxiAddAdditionalCashPaymentRetrofit";
    public final long taxiGroupId;
    /**
     * Used only on success to update the trip cache; the customer id in the request comes from the
     * logged-in user instead.
     */
    public final long passengerId;
    /**
     * Sent as given, as text; nothing here checks or formats it.
     */
    public final String amount;
    public final String fareType;
    public final String description;
    public final String location;
    /**
     * Receives one callback per execute(), on the main thread.
     */
    public final RetrofitResponseListener<TaxiUserAdditionalPaymentDetails> listener;

    public TaxiAddAdditionalCashPaymentRetrofit(long taxiGroupId, long passengerId, String amount, String fareType, String description, String location, RetrofitResponseListener<TaxiUserAdditionalPaymentDetails> listener) {
        this.taxiGroupId = taxiGroupId;
        this.passengerId = passengerId;
        this.amount = amount;
        this.fareType = fareType;
        this.description = description;
        this.location = location;
        this.listener = listener;
    }

    public void execute() {
        HashMap<String, String> params = new HashMap<>();
        // The group id is always sent, as its decimal text, e.g. 1042 becomes "1042".
        params.put("taxiGroupId", String.valueOf(taxiGroupId));
        params.put("customerId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        params.put("amount", amount);
        // Payment type is fixed, so this request records cash payments only.
        params.put("paymentType", "CASH");
        params.put("fareType", fareType);
        params.put("description", description);
        params.put("location", location);
        String url = TaxiDemandServiceClient.getUrl("/taxi/additional/payment");
        // Null amount, fareType, description or location entries are removed from the map before
        // posting, so those fields are simply left out.
        params.values().removeAll(Collections.singleton(null));
        // Runs the POST on the IO scheduler and delivers the result to the main thread.
        RetrofitClientInstance.getRetrofitInstance().
                create(ApiEndPointsService.class)
                .makePostRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).
                subscribe(new CallbackWrapperRx<QRServiceResult>() {

                    @Override
                    public void onErrorRes(Throwable throwable) {
                        // Error path from the request wrapper: logs, then passes the cause to the
                        // listener.
                        Log.e(LOG_TAG,"TaxiAddAdditionalCashPaymentRetrofit failed",throwable);
                        listener.failed(throwable);
                    }

                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        try {
                            // Parsing comes first, so a reply that cannot be converted never
                            // reaches the cache update.
                            TaxiUserAdditionalPaymentDetails taxiUserAdditionalPaymentDetails = RetrofitUtils.convertJsonToPOJO(qrServiceResult, TaxiUserAdditionalPaymentDetails.class);
                            // The cache is updated with null fare-breakup data for this passenger
                            // before the listener runs. If this call throws, the catch below
                            // reports failed() instead of success().
                            TaxiTripCache.getInstance().updatePassengerFareBreakupData(null, passengerId);
                            listener.success(taxiUserAdditionalPaymentDetails);
                        } catch (Throwable throwable) {
                            // Catches failures from parsing, from the cache update and from
                            // listener.success() alike.
                            Log.e(LOG_TAG,"TaxiAddAdditionalCashPaymentRetrofit failed",throwable);
                            listener.failed(throwable);
                        }

                    }
                });

    }
}
