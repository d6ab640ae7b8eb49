/*
 * Asks the taxi demand service, with a PUT request, to switch a taxi booking from sharing to
 * exclusive for the logged-in user. The request carries the passenger id, the
 * allocate-if-pool-not-confirmed flag and an optional fixed fare id. The call runs on the IO
 * scheduler and its result is delivered on the main thread. On success, the updated passenger
 * details are saved in TaxiTripCache as details and as an active trip, then the listener is told;
 * every error goes to the listener's failed method.
 */
package com.syvitia.quickride.androidapp.taxipool;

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

public class UpdateTaxiPoolToExclusiveRetrofit {

    /**
     * The id of the taxi ride passenger booking to convert; it is sent as the taxiRidePassengerId
     * parameter.
     */
    public final long taxiRidePassengerId;
    /**
     * Sent as the string "true" or "false".
     */
    public final boolean allocateTaxiIfPoolNotConfirmed;
    public final RetrofitResponseListener<TaxiRidePassengerDetails> responseListener;
    /**
     * May be null; in that case it is removed from the request map before sending, so no
     * fixedFareId parameter is sent.
     */
    public final String fixedFareId;

    public UpdateTaxiPoolToExclusiveRetrofit(long taxiRidePassengerId, boolean allocateTaxiIfPoolNotConfirmed,
                                             String fixedFareId, RetrofitResponseListener<TaxiRidePassengerDetails> responseListener) {
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.allocateTaxiIfPoolNotConfirmed = allocateTaxiIfPoolNotConfirmed;
        this.responseListener = responseListener;
        this.fixedFareId = fixedFareId;
    }

    public void execute(){
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("taxiRidePassengerId", String.valueOf(taxiRidePassengerId));
        requestMap.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        requestMap.put("allocateTaxiIfPoolNotConfirmed", String.valueOf(allocateTaxiIfPoolNotConfirmed));
        requestMap.put("fixedFareId", fixedFareId);
        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/updateSharingToExclusive");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Removes null-valued entries; in practice this is how a null fixedFareId is left out.
        requestMap.values().removeAll(Collections.singleton(null));
        // Observing on the main thread lets the listener callbacks update the UI directly.
        apiEndPointsService.makePutRequestObs(url, requestMap).subscribeOn(SchedulersHolder.IO).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess(QRServiceResult serviceResult) {
                try {

                    // If the response holds no passenger, the next line throws and the catch
                    // reports failed instead of success.
                    TaxiRidePassengerDetails taxiRidePassengerDetails = RetrofitUtils.convertJsonToPOJO(serviceResult, TaxiRidePassengerDetails.class);
                    TaxiTripCache.getInstance().saveTaxiRidePassengerDetails(taxiRidePassengerDetails.getTaxiRidePassenger().getId(), taxiRidePassengerDetails);
                    // The cache is updated before the listener runs, so the listener already sees
                    // the new booking state in TaxiTripCache.
                    TaxiTripCache.getInstance().addActiveTaxiTrip(taxiRidePassengerDetails.getTaxiRidePassenger(),
                            taxiRidePassengerDetails.getTaxiRidePassenger().getTripType());
                    responseListener.success(taxiRidePassengerDetails);


                }catch (Throwable t){
                    Log.e("com.syvitia.quickride.androidapp.taxipool.UpdateTaxiPoolToExclusiveRetrofit", "UpdateTaxiPoolToExclusiveRetrofit failed", t);
                    responseListener.failed(t);
                }
            }

            @Override
            public void onErrorRes(Throwable e){
                Log.e("com.syvitia.quickride.androidapp.taxipool.UpdateTaxiPoolToExclusiveRetrofit", "UpdateTaxiPoolToExclusiveRetrofit failed", e);
                // Network or service errors reach the listener the same way conversion errors do.
                responseListener.failed(e);

            }
        });

    }


}
