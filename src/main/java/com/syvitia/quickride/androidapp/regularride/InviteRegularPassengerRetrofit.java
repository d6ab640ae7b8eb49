/*
 * Sends a rider's invitation to a matched regular passenger as a PUT, built and sent from the
 * constructor. Missing pickup and drop addresses are first filled in by a reverse lookup from
 * their coordinates. The resolved addresses are written back onto the caller's matchedUserRel. The
 * request is sent on the io scheduler and its outcome is observed on the main thread by
 * RegularPassengerInviteCallback, which is given this instance. Any exception while preparing or
 * subscribing goes straight to passengerInviteFailed.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.annotation.SuppressLint;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.util.DateUtils;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class InviteRegularPassengerRetrofit {

    public final String logTag = InviteRegularPassengerRetrofit.class.getName();

    public final OnRegularPassengerRideInviteCallBack callBack;


    @SuppressLint("CheckResult")
    public InviteRegularPassengerRetrofit(MatchedRegularUser matchedUserRel, RegularRiderRide ride,
                                          OnRegularPassengerRideInviteCallBack callBack) {
        this.callBack = callBack;

        try {
            String pickupAddr = matchedUserRel.getPickupLocationAddress();
            // Only a null or blank address triggers a lookup. The lookup returns the LocationInfo
            // directly, and a null return leaves the address as it was.
            if(pickupAddr == null || pickupAddr.trim().isEmpty()){
                LocationInfo pickupLocation = FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngInSync("Android.App.Rider.pickup.InviteRegularPassenger",
                        matchedUserRel.getPickupLocationLatitude(),matchedUserRel.getPickupLocationLongitude());
                if(pickupLocation != null)
                    pickupAddr = pickupLocation.getLocationName();

            }
            // The address is written back even when it is still null or blank, so the caller's
            // object reflects what was sent.
            matchedUserRel.setPickupLocationAddress(pickupAddr);

            String dropAddr = matchedUserRel.getDropLocationAddress();
            if(dropAddr == null || dropAddr.trim().isEmpty()){
                LocationInfo dropLocation = FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngInSync("Android.App.Rider.drop.InviteRegularPassenger",
                        matchedUserRel.getDropLocationLatitude(),  matchedUserRel.getDropLocationLongitude());
                if(dropLocation != null)
                    dropAddr = dropLocation.getLocationName();

            }
            matchedUserRel.setDropLocationAddress(dropAddr);

            HashMap<String,String> postDataMap = new HashMap<>(5);
            // The ride fields identify the inviting rider, and passengerRideId and passengerId
            // come from the matched passenger.
            postDataMap.put("id",String.valueOf(ride.getId()));
            postDataMap.put("userId",String.valueOf(ride.getUserId()));
            postDataMap.put("passengerRideId",String.valueOf(matchedUserRel.getRideid()));
            postDataMap.put("passengerId",String.valueOf(matchedUserRel.getUserid()));
            postDataMap.put("pickupAddress",pickupAddr);
            postDataMap.put("pickupLatitude",String.valueOf(matchedUserRel.getPickupLocationLatitude()));
            postDataMap.put("pickupLongitude",String.valueOf(matchedUserRel.getPickupLocationLongitude()));
            // Pickup and drop times are converted to UTC before formatting, which the "/utc"
            // endpoint path suggests the server expects.
            postDataMap.put("pickupTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(matchedUserRel.getPickupTime())));
            postDataMap.put("pkTime",String.valueOf(matchedUserRel.getPkTime()));
            postDataMap.put("dpTime",String.valueOf(matchedUserRel.getDpTime()));
            postDataMap.put("dropAddress",dropAddr);
            postDataMap.put("dropLatitude",String.valueOf(matchedUserRel.getDropLocationLatitude()));
            postDataMap.put("dropLongitude",String.valueOf(matchedUserRel.getDropLocationLongitude()));
            postDataMap.put("dropTime",DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(matchedUserRel.getDropTime())));
            postDataMap.put("distance",String.valueOf(matchedUserRel.getDistance()));
            postDataMap.put("points",String.valueOf(matchedUserRel.getPoints()));
            // Each invitation is always for one seat.
            postDataMap.put("noOfSeats",String.valueOf(1));
            // Removes null values so that, for example, a pickup address that is still null after
            // a failed lookup is left out of the request.
            postDataMap.values().removeAll(Collections.singleton(null));
            String url = RideConnectivityServerRestClient.getUrl("/QRRegularrideconn/invite/passenger/utc");
            ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            apiService
                    .makePutRequestObs( url,postDataMap)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new RegularPassengerInviteCallback(InviteRegularPassengerRetrofit.this));

        } catch (Throwable e) {
            Log.e(logTag,"InviteRegularPassengerAsyncTask failed" ,e);
            if (callBack != null)
                callBack.passengerInviteFailed(e);
        }

    }

    /**
     * passengerInviteFailed is called from this class's catch block; passengerInviteComplete is
     * not called in this class.
     */
    public interface OnRegularPassengerRideInviteCallBack {
        void passengerInviteFailed(Throwable throwable);

        void passengerInviteComplete();
    }

}
