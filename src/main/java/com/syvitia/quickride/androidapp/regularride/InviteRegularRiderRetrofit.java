/*
 * Sends a passenger's invitation to a matched regular rider as a PUT, assembled in the
 * constructor. Blank or missing pickup and drop addresses are first resolved from coordinates and
 * written back onto matchedUserRel. The form map is then built and sent on the io scheduler.
 * RegularRiderInviteCallback, given this instance, observes the response on the main thread. Any
 * exception before or during subscription is logged and passed to riderInviteFailed.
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
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.util.DateUtils;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class InviteRegularRiderRetrofit {

    public final OnRegularRiderInviteCallback callback;

    @SuppressLint("CheckResult")
    public InviteRegularRiderRetrofit(MatchedRegularUser matchedUserRel, RegularPassengerRide ride,OnRegularRiderInviteCallback callback) {
        String logTag = InviteRegularRiderRetrofit.class.getName();
        this.callback = callback;

        try {
            String pickupAddr = matchedUserRel.getPickupLocationAddress();
            // A lookup happens only for a null or blank address, and a null LocationInfo keeps the
            // original value.
            if(pickupAddr == null || pickupAddr.trim().isEmpty()){
                LocationInfo pickupLocation = FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngInSync("Android.App.Passenger.pickup.InviteRegularRider",
                        matchedUserRel.getPickupLocationLatitude(),matchedUserRel.getPickupLocationLongitude());
                if(pickupLocation != null) {
                    pickupAddr = pickupLocation.getLocationName();
                }
            }
            // The caller's matched-user object is updated in place with whatever address was
            // found, including null.
            matchedUserRel.setPickupLocationAddress(pickupAddr);

            String dropAddr = matchedUserRel.getDropLocationAddress();
            if(dropAddr == null || dropAddr.trim().isEmpty()){
                LocationInfo dropLocation = FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngInSync("Android.App.Passenger.drop.InviteRegularPassenger",
                        matchedUserRel.getDropLocationLatitude(),  matchedUserRel.getDropLocationLongitude());
                if(dropLocation != null) {
                    dropAddr = dropLocation.getLocationName();
                }
            }
            matchedUserRel.setDropLocationAddress(dropAddr);

            ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            String url = RideConnectivityServerRestClient.getUrl("/QRRegularrideconn/invite/rider/utc");
            HashMap<String,String> postDataMap = new HashMap<>(5);
            // The roles are the reverse of the passenger invite: id and userId come from the
            // matched rider, while passengerRideId and passengerId come from this passenger's
            // ride.
            postDataMap.put("id",String.valueOf(matchedUserRel.getRideid()));
            postDataMap.put("userId",String.valueOf(matchedUserRel.getUserid()));
            postDataMap.put("passengerRideId",String.valueOf(ride.getId()));
            postDataMap.put("passengerId",String.valueOf(ride.getUserId()));
            postDataMap.put("pickupAddress",pickupAddr);
            postDataMap.put("pickupLatitude",String.valueOf(matchedUserRel.getPickupLocationLatitude()));
            postDataMap.put("pickupLongitude",String.valueOf(matchedUserRel.getPickupLocationLongitude()));
            // Times are converted to UTC and formatted for storage, to match the "/utc" endpoint.
            postDataMap.put("pickupTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(matchedUserRel.getPickupTime())));
            postDataMap.put("pkTime",String.valueOf(matchedUserRel.getPkTime()));
            postDataMap.put("dpTime",String.valueOf(matchedUserRel.getDpTime()));
            postDataMap.put("dropAddress",dropAddr);
            postDataMap.put("dropLatitude",String.valueOf(matchedUserRel.getDropLocationLatitude()));
            postDataMap.put("dropLongitude",String.valueOf(matchedUserRel.getDropLocationLongitude()));
            postDataMap.put("dropTime",DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(matchedUserRel.getDropTime())));
            postDataMap.put("distance",String.valueOf(matchedUserRel.getDistance()));
            postDataMap.put("points",String.valueOf(matchedUserRel.getPoints()));
            // The seat count is fixed at one.
            postDataMap.put("noOfSeats",String.valueOf(1));
            // Null values are removed so that a missing address or time is left out rather than
            // sent.
            postDataMap.values().removeAll(Collections.singleton(null));
            apiEndPointsService
                    .makePutRequestObs( url,postDataMap)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new RegularRiderInviteCallback(InviteRegularRiderRetrofit.this));
            // This is logged once the request is subscribed, before any response arrives, so it
            // does not mean the invitation succeeded.
            Log.i(logTag,"Send passenger invitation to rider");
        } catch (Throwable e) {
            Log.e(logTag,"InviteRegularRiderAsyncTask failed" ,e);
            if (callback != null) {
                callback.riderInviteFailed(e);
            }
        }
    }

    /**
     * riderInviteFailed is called from the catch block above; riderInviteComplete is not called in
     * this class.
     */
    public interface OnRegularRiderInviteCallback {

        void riderInviteFailed(Throwable throwable);

        void riderInviteComplete();
    }

}
