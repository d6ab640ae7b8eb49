/*
 * Sends a fare change for one taxi booking as a PUT to the taxi demand service and applies the
 * result on the main thread. The constructor stores the passenger id, the fare and an optional
 * listener. execute builds the form map, runs the request on the background scheduler and observes
 * it on the main thread. On success, the returned passenger details replace the cached copy, a
 * short toast shows the new initial fare, and the listener receives the details. Every outcome
 * (success, conversion failure or request error) also starts a fare breakup retrieval for the same
 * passenger id.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class TaxiFareChangeUpdateRetrofit {
    private static final String TAG = "com.syvitia.quickride.androidapp.taxi.booking.TaxiFareChangeUpdateRetrofit";

    public final double fare;
    public final String taxiRidePassengerId;
    /**
     * May be null; each callback checks for null before calling it.
     */
    public final RetrofitResponseListener<TaxiRidePassengerDetails> listener;

    public TaxiFareChangeUpdateRetrofit(String taxiRidePassengerId, double fare,
                                        RetrofitResponseListener<TaxiRidePassengerDetails> listener) {
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.fare = fare;
        this.listener = listener;
    }

    public void execute(){
        HashMap<String, String> requestMap = new HashMap<>();
        // The user id is read from the logged-in user cache when execute runs, not when the object
        // is constructed.
        requestMap.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        requestMap.put("taxiRidePassengerId", taxiRidePassengerId);
        // The fare is sent as String.valueOf(double), so a fare of 250 goes out as "250.0".
        requestMap.put("fare", String.valueOf(fare));
        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/change/fare");
        ApiEndPointsService serviceInterface;
        serviceInterface = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Every entry with a null value is dropped before sending, so a null taxiRidePassengerId
        // leaves that key out of the request.
        requestMap.values().removeAll(Collections.singleton(null));
        serviceInterface
                .makePutRequestObs(url, requestMap)
                .subscribeOn(SchedulersHolder.backgroundScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        try {
                            // The breakup refresh starts before conversion. If a later step
                            // throws, the catch starts the refresh a second time.
                            new PassengerFareBreakupRetrievalRetrofit(Long.parseLong(taxiRidePassengerId), false, null).execute();
                            TaxiRidePassengerDetails taxiRidePassengerDetails = RetrofitUtils.convertJsonToPOJO(qrServiceResult, TaxiRidePassengerDetails.class);
                            // The cache key is the id this request was built with, parsed to long,
                            // not an id read from the response.
                            TaxiTripCache.getInstance().saveTaxiRidePassengerDetails(Long.parseLong(taxiRidePassengerId),taxiRidePassengerDetails);
                            // The toast shows the initial fare of the returned passenger, not
                            // this.fare.
                            String success = "Taxi Fare updated: "+StringUtil.getPointsWithTwoDecimal(taxiRidePassengerDetails.getTaxiRidePassenger().getInitialFare());
                            Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(), success, Toast.LENGTH_SHORT).show();
                            if(listener != null) {
                                listener.success(taxiRidePassengerDetails);
                            }
                        }catch (Throwable e) {
                            Log.e(TAG, "TaxiFareChangeUpdateRetrofit failed", e);
                            new PassengerFareBreakupRetrievalRetrofit(Long.parseLong(taxiRidePassengerId), false, null).execute();
                            if(listener != null) {
                                listener.failed(e);
                            }
                            ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(),e,false,null);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable e) {
                        // Request or server errors take the same path as the catch above: the
                        // error is logged, a breakup refresh starts, the listener is told, and the
                        // error processor runs.
                        Log.e(TAG, "TaxiFareChangeUpdateRetrofit failed", e);
                        new PassengerFareBreakupRetrievalRetrofit(Long.parseLong(taxiRidePassengerId), false, null).execute();
                        if(listener != null) {
                            listener.failed(e);
                        }
                        ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(),e,false,null);
                    }
                });
    }
}
