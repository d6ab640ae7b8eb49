/*
 * Decides whether a ride invitation notification should be shown to a passenger, and builds the
 * bundle for opening it. The invite comes from the notification or is parsed from its JSON. For
 * Passenger or Taxi ride types, either moderation eligibility is checked, or the rider ride is
 * loaded from the active rides cache or the network and passed to validateInvitationForRide. Any
 * other ride type only needs a cached regular rider ride. Every outcome, failures included, is
 * reported as a boolean through responseListener.success.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.List;
import java.util.Map;

public class PassengerInvitationNotificationHandler extends RideJoinRequestNotificationHandler {

    @Override
    public void isNotificationQualifiedToDisplay(final UserNotification notification, final Context context,
                                                 final boolean speakNotification, final RetrofitResponseListener<Boolean> responseListener){

        RideInvite rideInvite  = notification.getInvite();
        if(rideInvite == null) {
            // The parsed invite is stored back on the notification, so getBundleForNotification
            // can reuse it without parsing again.
            rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
            RideInviteOld.updateRideInviteTimeValues(rideInvite);
            notification.setInvite(rideInvite);
        }
        if (rideInvite == null) {
            Log.e(NotificationHandler.LOG_TAG, "PassengerInvitationNotificationHandler rideInvite is null for string " + notification.getMsgObjectJson());
            responseListener.success(false);
            return;
        }
        // A final copy lets the anonymous callback below capture the invite.
        final RideInvite validInvite = rideInvite;

        final long rideId = validInvite.getRideId();
        final String rideType = validInvite.getRideType();

        MyActiveRidesCache activeRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        // Compared case-insensitively; here rideId names the rider's ride.
        if ("Passenger".equalsIgnoreCase(rideType) || "Taxi".equalsIgnoreCase(rideType)) {
            // Moderator notifications are answered from the cache alone, with no network call; a
            // missing cache means false.
            if(RideViewUtils.isModeratorNotification(notification.getType())){
                Boolean isValid = activeRidesCache != null && activeRidesCache.isPassengerEligibleForModerationOfRiderRide(rideId);
                responseListener.success(isValid);
                return;
            }
            final Ride ride = activeRidesCache != null? activeRidesCache.getRiderRide(rideId):null;
            if(ride != null){
                validateInvitationForRide(notification, context, speakNotification, responseListener, validInvite, rideId, ride);
            }else {
                // On a cache miss the rider ride is fetched, and only an active ride goes on to
                // validation; a failed fetch means the notification is not shown.
                new GetRiderRideRetrofit(rideId, new GetRiderRideRetrofit.onPassengerRideCallBack() {
                    @Override
                    public void receiveRiderInformation(RiderRide rider) {
                        if(rider != null && RideViewUtils.isRideActive(rider.getStatus())){
                            validateInvitationForRide(notification, context, speakNotification, responseListener, validInvite, rideId, rider);
                        }else{
                            responseListener.success(false);
                        }
                    }
                    @Override
                    public void riderRideRetrievalFailed(Throwable error) {
                        responseListener.success(false);
                    }
                });
            }
        }
        else {
            // For other ride types only the regular rider ride cache decides, without any network
            // call.
            boolean exists = activeRidesCache != null && activeRidesCache.getRegularRiderRide(rideId) != null;
            responseListener.success(exists);
        }

    }

    /**
     * Rejects a null ride or one that cannot take more passengers before any cache or network
     * work.
     */
    public final void validateInvitationForRide(final UserNotification notification, final Context context, final boolean speakNotification, final RetrofitResponseListener<Boolean> responseListener, RideInvite rideInvite, long rideId, final Ride ride) {
        if (ride==null || !RideViewUtils.isPassengerAdditionAllowed(ride)) {
            responseListener.success(false);
            return;
        }

        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();

        if(myActiveRidesCache != null) {
            // The already-joined check uses only cached ride details; if the cache or the details
            // are missing, it is skipped and the server fetch decides.
            RideDetailInfo existingRideInfo = myActiveRidesCache.getRideDetailInfoIfExist(rideId);

            if (existingRideInfo != null) {
                List<RideParticipant> passengerList = existingRideInfo.getRideParticipants();
                if (passengerList != null && !passengerList.isEmpty()) {
                    for (RideParticipant existingPassengerCache : passengerList) {
                        if (existingPassengerCache.getUserId() == rideInvite.getPassengerId()) {
                            // Passenger has already joined this ride
                            responseListener.success(false);
                            return;
                        }
                    }
                }
            }
        }
        // The invite is fetched again by id, so the decision uses the current status from the
        // server rather than the one carried by the notification; the callback parameter shadows
        // the method's rideInvite.
        new GetRideInvitationRetrofit(context, rideInvite.getId(), new RetrofitResponseListener<RideInvite>() {
            @Override
            public void success(RideInvite rideInvite) {
                RideInviteCache rideInviteCache = RideInviteCache.getInstance(context);
                boolean canDisplayInvitation = rideInviteCache.isInvitationStillValid(rideInvite.getInvitationStatus());
                if(canDisplayInvitation){
                    // Speech needs both speakNotification and a Started ride, but a valid
                    // invitation is reported as displayable either way.
                    if(speakNotification && "Started".equalsIgnoreCase(ride.getStatus())) {
                        String speechText = notification.getTitle();
                        checkRiderRideStatusAndSpeakInvitation(ride, speechText, context);
                    }
                    responseListener.success(true);
                }else{
                    responseListener.success(false);
                }

            }

            @Override
            public void failed(Throwable error) {
                responseListener.success(false);
            }

        });

    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        // Adds to the parent's bundle: the whole invite as a Serializable, plus each entry of its
        // parameter map as a String under its own key.
        Bundle b = super.getBundleForNotification(notification);
        RideInvite rideInvite  = notification.getInvite();
        if(rideInvite == null) {
            rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
            RideInviteOld.updateRideInviteTimeValues(rideInvite);
            notification.setInvite(rideInvite);
        }
        b.putSerializable("RIDE_INVITATION", rideInvite);
        Map<String,String> params  = rideInvite.getParameterMapForObject();
        for(String key:params.keySet()){
            b.putString(key, params.get(key));
        }
        return b;
    }
}
