/*
 * Asks the taxi demand service to re-price an existing taxi booking with a new fixed fare id,
 * using a PUT request. The caller supplies the booking id, the fare id and a
 * RetrofitResponseListener, then calls execute, which returns at once. The request runs on the IO
 * scheduler and the reply is handled on the main thread. The updated details are saved in
 * TaxiTripCache as an active trip before they are passed to the callback.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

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
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class TaxiBookingUpdateNewFareRetrofit {

    private static final String TAG = TaxiBookingUpdateNewFareRetrofit.class.getName();
    /**
     * Gets success with the updated details, or failed with the error; both are called on the main
     * thread.
     */
    public final RetrofitResponseListener<TaxiRidePassengerDetails> callback;
    public final long taxiRidePassengerId;
    public final String fixedFareId;

    public TaxiBookingUpdateNewFareRetrofit(long taxiRidePassengerId, String fixedFareId, RetrofitResponseListener<TaxiRidePassengerDetails> callback) {
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.fixedFareId = fixedFareId;
        this.callback = callback;
    }

    /**
     * If fixedFareId is null, the null-removal step drops it and the request is sent with only the
     * user and passenger ids.
     */
    public void execute(){
        HashMap<String, String> nameValuePairs = new HashMap<>();
        nameValuePairs.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        nameValuePairs.put("taxiRidePassengerId", String.valueOf(taxiRidePassengerId));
        nameValuePairs.put("fixedFareId", fixedFareId);

        // drop parameters that have no value
        nameValuePairs.values().removeAll(Collections.singleton(null));
        String apiUrl = TaxiDemandServiceClient.getUrl("/taxi/booking/update/fare");

        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // A PUT request is used here; the booking in TaxiBookingRetrofit uses a POST.
        apiEndPointsService.makePutRequestObs(apiUrl, nameValuePairs)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public final void onSuccess(QRServiceResult qrServiceResult) {
                        try {
                            TaxiRidePassengerDetails taxiRidePassengerDetails = RetrofitUtils.convertJsonToPOJO(
                                    qrServiceResult,
                                    TaxiRidePassengerDetails.class
                            );

                            // Unlike a new booking, the reply is cached whatever its status, and
                            // the trip type comes from the returned passenger, not from any caller
                            // value.
                            TaxiTripCache.getInstance().saveTaxiRidePassengerDetails(taxiRidePassengerDetails.getTaxiRidePassenger().getId(), taxiRidePassengerDetails);
                            TaxiTripCache.getInstance().addActiveTaxiTrip(taxiRidePassengerDetails.getTaxiRidePassenger(), taxiRidePassengerDetails.getTaxiRidePassenger().getTripType());

                            // There is no completion flag here, so an exception thrown inside
                            // success is caught below and also leads to callback.failed.
                            callback.success(taxiRidePassengerDetails);
                        } catch (Throwable throwable) {
                            Log.e(TAG, "TaxiBookingUpdateNewFareRetrofit failed", throwable);
                            callback.failed(throwable);
                        }
                    }

                    @Override
                    public final void onErrorRes(Throwable throwable) {
                        // Network or server errors skip the cache update and go straight to the
                        // callback.
                        Log.e(TAG, "TaxiBookingUpdateNewFareRetrofit failed", throwable);
                        callback.failed(throwable);
                    }
                });

    }
}
