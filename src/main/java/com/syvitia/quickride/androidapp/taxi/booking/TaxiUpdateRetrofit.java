/*
 * Sends an edit of an existing taxi booking as a PUT to the taxi demand service. The edit covers
 * times, pickup and drop points, route, fixed fare references, pickup note, rental package and
 * customer fare. The constructor only stores the values. execute turns them into a string form
 * map, leaves out absent values, subscribes on the background scheduler and observes results on
 * the main thread. On success, the returned details are cached, the fare breakup entry for that id
 * is given null, rental stop points are refetched when a rental package was set, and the listener
 * receives the details.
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
import java.util.Date;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class TaxiUpdateRetrofit {
    private static final String TAG = "com.syvitia.quickride.androidapp.taxi.booking.TaxiUpdateRetrofit";

    public final Date startTime;
    public final Date expectedEndTime;
    public final String startAddress;
    public final String endAddress;
    public final double startLat;
    public final double startLng;
    public final double endLat;
    public final double endLng;
    public final long taxiRidePassengerId;
    /**
     * Called without a null check on every outcome, so callers must supply one.
     */
    public final RetrofitResponseListener<TaxiRidePassengerDetails> updateListener;
    public final String selectedRouteId;
    public final String fixedFareId;
    public final String pickupNote;
    public final String exclusiveFixedFareRefId;
    public final double customerFare;
    /**
     * Zero means no rental package. The key is then left out of the request and the stop point
     * refetch is skipped.
     */
    public final long rentalPkgId;

    public TaxiUpdateRetrofit(long taxiRidePassengerId, Date startTime, Date expectedEndTime, String startAddress, double startLat,
                              double startLng, String endAddress, double endLat, double endLng, String fixedFareId, String pickupNote,
                              String exclusiveFixedFareRefId, String selectedRouteId, long rentalPkgId, double customerFare,
                              RetrofitResponseListener<TaxiRidePassengerDetails> updateListener) {
        this.startTime = startTime;
        this.expectedEndTime = expectedEndTime;
        this.startAddress = startAddress;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endAddress = endAddress;
        this.endLat = endLat;
        this.endLng = endLng;
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.updateListener = updateListener;
        this.fixedFareId = fixedFareId;
        this.pickupNote = pickupNote;
        this.selectedRouteId = selectedRouteId;
        this.exclusiveFixedFareRefId = exclusiveFixedFareRefId;
        this.rentalPkgId=rentalPkgId;
        this.customerFare = customerFare;
    }
    public void execute(){
        HashMap<String, String> requestMap = new HashMap<>();
        // The passenger id and user id are always sent. The user id is read from the logged-in
        // user cache when execute runs.
        requestMap.put("taxiRidePassengerId", String.valueOf(taxiRidePassengerId));
        requestMap.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        if(startTime !=null){
            // Times are sent as epoch milliseconds; a null time leaves its key out.
            requestMap.put("startTime",String.valueOf(startTime.getTime()));
        }
        if(expectedEndTime !=null){
            requestMap.put("expectedEndTime",String.valueOf(expectedEndTime.getTime()));
        }
        // Addresses are put even when null; the null-value removal before sending drops them.
        requestMap.put("startAddress", startAddress);
        // A coordinate equal to 0 counts as not set and is left out. For example, a startLat of
        // 12.97 is sent as "12.97", while a startLat of 0.0 is not sent at all.
        if(startLat !=0){
            requestMap.put("startLat", String.valueOf(startLat));
        }
        if(startLng !=0){
            requestMap.put("startLng", String.valueOf(startLng));
        }
        requestMap.put("endAddress", endAddress);
        if(endLat !=0) {
            requestMap.put("endLat", String.valueOf(endLat));
        }
        if(endLng !=0) {
            requestMap.put("endLng", String.valueOf(endLng));
        }
        if(rentalPkgId !=0){
            requestMap.put("rentalPkgId", String.valueOf(rentalPkgId));
        }
        // These four values may be null and are put unchecked; the removal below drops the null
        // ones.
        requestMap.put("selectedRouteId",selectedRouteId);
        requestMap.put("fixedFareId",fixedFareId);
        requestMap.put("pickupNote",pickupNote);
        requestMap.put("exclusiveFixedFareRefId",exclusiveFixedFareRefId);
        // customerFare has no absent check, so a fare of 0 is still sent, as "0.0".
        requestMap.put("customerFare", String.valueOf(customerFare));
        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/update");
        ApiEndPointsService serviceInterface;
        serviceInterface = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Removes every entry whose value is null, covering each key that was put without a check
        // above.
        requestMap.values().removeAll(Collections.singleton(null));
        serviceInterface
                .makePutRequestObs(url, requestMap)
                .subscribeOn(SchedulersHolder.backgroundScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        try {
                            TaxiRidePassengerDetails taxiRidePassengerDetails = RetrofitUtils.convertJsonToPOJO(qrServiceResult, TaxiRidePassengerDetails.class);
                            // The cache key is the id from the response, not
                            // this.taxiRidePassengerId.
                            TaxiTripCache.getInstance().saveTaxiRidePassengerDetails(taxiRidePassengerDetails.getTaxiRidePassenger().getId(),taxiRidePassengerDetails);
                            // Passes null breakup data for this passenger id to the cache after
                            // the details are saved.
                            TaxiTripCache.getInstance().updatePassengerFareBreakupData(null,taxiRidePassengerDetails.getTaxiRidePassenger().getId());
                            // Checks the rental package id given to this request, not one from the
                            // response, and passes the group id from the returned passenger.
                            if(rentalPkgId != 0) {
                                TaxiTripCache.getInstance().getAllRentalTaxiStopPointFromServer(taxiRidePassengerDetails.getTaxiRidePassenger().getId(),taxiRidePassengerDetails.getTaxiRidePassenger().getTaxiGroupId());
                            }
                            updateListener.success(taxiRidePassengerDetails);
                        }catch (Throwable e) {
                            // The catch also covers a Throwable from updateListener.success, which
                            // then receives failed too.
                            Log.e(TAG, "TaxiUpdateRetrofit failed", e);
                            updateListener.failed(e);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable e) {
                        Log.e(TAG, "TaxiUpdateRetrofit failed", e);
                        updateListener.failed(e);
                    }
                });
    }
}
