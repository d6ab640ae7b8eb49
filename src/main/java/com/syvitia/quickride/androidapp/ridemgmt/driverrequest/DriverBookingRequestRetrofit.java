/*
 * Holds the trip details of a driver booking and posts them as form parameters, together with the
 * current user's identity, to the demand service's driver booking endpoint. The call is subscribed
 * on the IO scheduler and observed on the main thread. DriverBookingRequestCallback then reports
 * the parsed DriverBookingRequest or the error to the listener.
 */
package com.syvitia.quickride.androidapp.ridemgmt.driverrequest;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.taxi.model.book.DriverBookingRequest;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class DriverBookingRequestRetrofit {

    public final String startAddress;
    public final String endAddress;
    public final double startLat;
    public final double startLng;
    public final double endLat;
    public final double endLng;
    public final long startTime;
    public final long endTime;
    public final String journeyType;
    public final String vehicleType;

    public DriverBookingRequestRetrofit(String startAddress, String endAddress, double startLat, double startLng, double endLat, double endLng, long startTime, long endTime, String journeyType, String vehicleType) {
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
        this.startTime = startTime;
        this.endTime = endTime;
        this.journeyType = journeyType;
        this.vehicleType = vehicleType;
    }

    /**
     * Requires a current user in UserDataCache, because its phone, contact number and name are
     * read without a check.
     */
    public void createDriverBookingRequest(DriverBookingRequestListener listener) {
        HashMap<String, String> driverRequestParams = new HashMap<>();
        User user = UserDataCache.getCacheInstance().getCurrentUser();
        // The customer id sent is the user's phone number rendered as a string.
        driverRequestParams.put("customerId", String.valueOf(user.getPhone()));
        driverRequestParams.put("customerContactNo", user.getContactNoOfUserWithCountryCode());
        driverRequestParams.put("customerName", user.getName());
        driverRequestParams.put("startLat", String.valueOf(startLat));
        driverRequestParams.put("startLng", String.valueOf(startLng));
        driverRequestParams.put("startAddress", startAddress);
        driverRequestParams.put("endLat", String.valueOf(endLat));
        driverRequestParams.put("endLng", String.valueOf(endLng));
        driverRequestParams.put("endAddress", endAddress);
        driverRequestParams.put("vehicleType", vehicleType);
        driverRequestParams.put("journeyType", journeyType);
        driverRequestParams.put("startTime", String.valueOf(startTime));
        // An endTime of 0 means no end time, so the key is omitted rather than sent as "0".
        if(endTime != 0){
            driverRequestParams.put("endTime", String.valueOf(endTime));
        }
        driverRequestParams.put("paymentRequired", String.valueOf(true));
        // Removing null from the values view deletes every entry whose value is null, such as a
        // missing address, name or vehicle type, so only present fields are sent.
        driverRequestParams.values().removeAll(Collections.singleton(null));
        String url = TaxiDemandServiceClient.getUrl(TaxiDemandServiceClient.DRIVER_BOOKING_REQUEST_PATH);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url, driverRequestParams).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new DriverBookingRequestCallback(listener));

    }

    /**
     * Receives the outcome on the main thread: created with the parsed booking request, or failed
     * with the error.
     */
    public interface DriverBookingRequestListener {
        void created(DriverBookingRequest driverBookingRequest);
        void failed(Throwable error);
    }
}
