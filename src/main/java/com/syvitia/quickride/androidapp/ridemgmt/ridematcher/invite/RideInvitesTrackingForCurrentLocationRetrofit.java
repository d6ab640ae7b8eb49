/*
 * Cancels a started rider's pending invites whose pickup point is near the given location. All the
 * work runs in the constructor. It takes the started rides from MyActiveRidesCache, reads each
 * ride's pending invites from RideInviteCache, and measures the distance from the location to each
 * pickup with LocationUtils. It calls cancelInvitation for invites within 0.2. cancelInvitation
 * sends the status change to the server asynchronously, and marks the invite cancelled in the
 * cache only after the server call succeeds.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.location.Location;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.LocationUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class RideInvitesTrackingForCurrentLocationRetrofit {

    private static final String logTag = RideInvitesTrackingForCurrentLocationRetrofit.class.getName();

    public RideInvitesTrackingForCurrentLocationRetrofit(Location currentLocation) {
        //Task 1 : Get all the started rider rides
        //Task 2 : For each of those ride, get pending invites
        //Task 3 : For each pending invite, if pickup location of the invite is near to current location, mark the invite as cancelled
        try {
            // Failures while listing rides or invites end the whole scan silently in the outer
            // catch; a failure for one invite is logged and the loop moves on.
            List<RiderRide> startedRiderRides = MyActiveRidesCache.getRidesCacheInstance().getStartedRides();
            for (RiderRide ride : startedRiderRides) {
                RideInviteCache riderInvitesCache = RideInviteCache.getInstance(QuickRideApplication.getInstance().getApplicationContext());
                List<RideInvite> rideInvites = riderInvitesCache.getPendingInvitesOfRide(ride.getId());
                for (RideInvite invite : rideInvites) {
                    try {
                        double distanceBetweenInviteLocationAndCurrentLocation = LocationUtils.getDistance(currentLocation.getLatitude(), currentLocation.getLongitude(),
                                invite.getPickupLatitude(), invite.getPickupLongitude());
                        // The threshold is inclusive and in LocationUtils' distance units: a
                        // result of 0.2 or 0.15 cancels, 0.21 does not.
                        if (distanceBetweenInviteLocationAndCurrentLocation <= 0.2) {
                            cancelInvitation(invite, riderInvitesCache);
                        }
                    } catch (Throwable th) {
                        Log.e(logTag, " updating status for rideinvite failed " + invite.getId());
                    }
                }
            }
        } catch (Throwable th) {
            // Do nothing
        }

    }

    public static  void cancelInvitation( final RideInvite invite, final RideInviteCache inviteCache){
        // The request body maps the invite id, as text, and the status "Cancelled"; the null-value
        // removal drops nothing here, because String.valueOf of a long and the literal are never
        // null.
        HashMap<String, String> invitationStatusMap = new HashMap<>(2);
        invitationStatusMap.put("Invitation_id", String.valueOf(invite.getId()));
        invitationStatusMap.put("Invitation_status", "Cancelled");
        invitationStatusMap.values().removeAll(Collections.singleton(null));
        String riderInviteUrl = RideConnectivityServerRestClient.getUrl("/QRRideInvite/updateStatus");
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The request runs on the io scheduler and its callbacks on the main thread, so this
        // method returns before the server answers and the cache is updated later.
        apiService.makePutRequestObs(riderInviteUrl, invitationStatusMap).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {

            @Override
            public final void onErrorRes(Throwable e) {
                Log.e(logTag, "onErrorRes", e);
            }

            @Override
            public final void onSuccess(QRServiceResult value) {
                Log.d(logTag, "onSuccess" + value);
                RideInviteStatus rideInviteStatus= new RideInviteStatus(invite.getId(), "Cancelled", invite.getRideId(),
                        invite.getPassengerRideId(), invite.getRiderId(), invite.getPassengerId(), invite.getRideType());
                inviteCache.updateRideInviteStatus(rideInviteStatus);
            }

        });
    }


}
