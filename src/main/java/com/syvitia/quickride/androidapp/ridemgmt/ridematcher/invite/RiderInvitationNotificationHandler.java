package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

import unnamed.InvitationValidityCallback;

public class RiderInvitationNotificationHandler extends RideJoinRequestNotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        // The parent has already put the invite into the bundle. Here it is looked up again so its
        // parameter map can be added as well.
        Bundle bundle = super.getBundleForNotification(notification);
        RideInvite rideInvite = notification.getInvite();
        if (rideInvite == null) {
            String msgObject = notification.getMsgObjectJson();
            rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, msgObject);
            RideInviteOld.updateRideInviteTimeValues(rideInvite);
            notification.setInvite(rideInvite);
        }
        if (rideInvite != null) {
            bundle.putSerializable("RIDE_INVITATION", rideInvite);
            Map<String, String> keyValueMap = rideInvite.getParameterMapForObject();
            // Each entry of the invite's parameter map becomes a string extra, so a key that
            // matches an earlier extra overwrites it.
            for (String key : keyValueMap.keySet()) {
                bundle.putString(key, keyValueMap.get(key));
            }
        }
        return bundle;
    }

    @Override
    public String getNeutralActionNameWhenApplicable(UserNotification notification, Context context) {
        RideInvite rideInvite = notification.getInvite();
        if (rideInvite == null) {
            String msgObject = notification.getMsgObjectJson();
            rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, msgObject);
            RideInviteOld.updateRideInviteTimeValues(rideInvite);
            notification.setInvite(rideInvite);
        }
        // "Change Points" replaces "View" only for a Rider invite where RideFareChangeRequestUtils
        // allows a fare request, given the rider points and the invite's fare change flag. In
        // every other case, including an invite that does not parse, the label is View.
        return rideInvite != null && "Rider".equalsIgnoreCase(rideInvite.getRideType())
                && RideFareChangeRequestUtils.isRequestFareActionToBeGiven(rideInvite.getRiderPoints(), rideInvite.getAllowFareChange())
                ? "Change Points" : "View";
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean shouldComputeFareInfo, RetrofitResponseListener<Boolean> listener) {
        RideInvite rideInvite = notification.getInvite();
        if (rideInvite == null) {
            String msgObject = notification.getMsgObjectJson();
            rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, msgObject);
            RideInviteOld.updateRideInviteTimeValues(rideInvite);
            notification.setInvite(rideInvite);
        }
        // Without an invite nothing can be checked, so the notification is logged and rejected at
        // once.
        if (rideInvite == null) {
            Log.e(NotificationHandler.LOG_TAG, "RiderInvitationNotificationHandler rideInvite is null  for string " + notification.getMsgObjectJson());
            listener.success(false);
            return;
        }
        // The invite's passenger ride id is the key for every cache and server lookup below.
        long subscriptionId = rideInvite.getPassengerRideId();
        String rideType = rideInvite.getRideType();
        MyActiveRidesCache cache = MyActiveRidesCache.getRidesCacheInstance();
        if ("Rider".equalsIgnoreCase(rideType)) {
            Ride ride = null;
            if (cache != null) {
                ride = cache.getPassengerRide(subscriptionId);
            }
            // A ride missing from the cache, or cached with a status other than Requested, is
            // fetched from the server before the invitation itself is checked.
            if (ride == null || !"Requested".equalsIgnoreCase(ride.getStatus())) {
                RideInvite finalInvite = rideInvite;
                // Not known locally as requested: check the rider ride on the server first
                new GetRiderRideRetrofit(subscriptionId, new GetRiderRideRetrofit.onPassengerRideCallBack() {
                    @Override
                    public void receiveRiderInformation(RiderRide ride) {
                        boolean isActive = RideViewUtils.isRideActive(ride.getStatus());
                        // Only a ride that is both active and in Requested status leads on to the
                        // invitation check. Any other status, or a failed fetch, gives false.
                        if (isActive && "Requested".equalsIgnoreCase(ride.getStatus())) {
                            long id = finalInvite.getId();
                            // InvitationValidityCallback is given the listener and context, so the
                            // final answer comes from the invitation fetch.
                            new GetRideInvitationRetrofit(context, id, new InvitationValidityCallback(listener, context));
                        } else
                            listener.success(false);
                    }

                    @Override
                    public void riderRideRetrievalFailed(Throwable error) {
                        listener.success(false);
                    }
                });
            } else {
                // A ride cached as Requested skips the ride fetch and goes straight to the
                // invitation check.
                long invitationId = rideInvite.getId();
                new GetRideInvitationRetrofit(context, invitationId, new InvitationValidityCallback(listener, context));
            }
        } else {
            // For ride types other than Rider the answer is given at once: true only when the
            // cache exists and holds a regular passenger ride with that id.
            Ride passengerRide = null;
            if (cache != null) {
                passengerRide = cache.getRegularPassengerRide(subscriptionId);
            }
            listener.success(passengerRide != null);
        }
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification notification, Context context) {
        return "Decline";
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {
        return "Accept";
    }

    @Override
    public boolean isNavigationSupportedFromNotificationView(UserNotification notification, Context context) {
        return true;
    }
}
