/*
 * Handles a ride invitation notification: it adds the invite to the notification's bundle, decides
 * asynchronously whether the notification may be shown, and supplies the high-alert settings and
 * the Accept and Decline action labels. The invite is taken from the notification, or parsed from
 * its message JSON and stored back on it so later calls reuse it. For Passenger and Taxi ride
 * types, apart from moderator notifications, the display decision ends in a
 * GetRideInvitationRetrofit lookup answered through RideInvitationResponseListener. Other ride
 * types are shown only when the regular rider ride is cached.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.GetRideInvitationRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

import unnamed.RideInvitationResponseListener;

public class PassengerInvitationWithFareChangeNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle data = super.getBundleForNotification(userNotification);
        RideInvite rideInvite = userNotification.getInvite();

        if(rideInvite == null){
            // The invite is parsed from the message JSON when none is attached; RideInviteOld then
            // adjusts its time values, and the result is stored on the notification.
            rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, userNotification.getMsgObjectJson());
            RideInviteOld.updateRideInviteTimeValues(rideInvite);
            userNotification.setInvite(rideInvite);
        }
        if(rideInvite!= null){
            // Besides the whole invite, each entry of its parameter map is added as a separate
            // string extra.
            data.putSerializable("RIDE_INVITATION",rideInvite);
            Map<String, String> dataMap = rideInvite.getParameterMapForObject();
            for (String key : dataMap.keySet()) {
                data.putString(key,dataMap.get(key));
            }
        }
        return data;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean readCount, RetrofitResponseListener<Boolean> responseListener) {
        RideInvite rideInvite = userNotification.getInvite();
        if(rideInvite == null) {
            rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, userNotification.getMsgObjectJson());
            RideInviteOld.updateRideInviteTimeValues(rideInvite);
            userNotification.setInvite(rideInvite);
        }
        // An invite that cannot be obtained either way means the notification is not shown.
        if(rideInvite == null){
            responseListener.success(false);
            return;
        }

        long rideId = rideInvite.getRideId();
        String rideType = rideInvite.getRideType();
        MyActiveRidesCache rideCache = MyActiveRidesCache.getRidesCacheInstance();
        if("Passenger".equalsIgnoreCase(rideType)|| "Taxi".equalsIgnoreCase(rideType)){
            // A moderator notification is decided only by whether the cached ride lets this
            // passenger moderate it; a missing cache gives false.
            if(RideViewUtils.isModeratorNotification(userNotification.getType())){
                responseListener.success(rideCache != null && rideCache.isPassengerEligibleForModerationOfRiderRide(rideId));
                return;
            }

            RiderRide riderRide = rideCache != null? rideCache.getRiderRide(rideId) : null;
            if (riderRide != null) {
                // When readCount is set and the cached rider ride has status Started, the title
                // also goes to checkRiderRideStatusAndSpeakInvitation; the display decision still
                // comes from the invitation lookup.
                if(readCount) {
                    if ("Started".equalsIgnoreCase(riderRide.getStatus())) {
                        checkRiderRideStatusAndSpeakInvitation(riderRide, userNotification.getTitle(), context);
                    }
                }
                long inviteId = rideInvite.getId();
                new GetRideInvitationRetrofit(context, inviteId, new RideInvitationResponseListener(responseListener,context));

            } else {
                RideInvite finalRideInvite = rideInvite;
                // With no cached rider ride, the ride is fetched first. The fetched ride itself is
                // unused: success only leads on to the invitation lookup, and failure hides the
                // notification.
                new GetRiderRideRetrofit(rideId, new GetRiderRideRetrofit.onPassengerRideCallBack() {
                    @Override
                    public void receiveRiderInformation(RiderRide riderRide) {
                        long inviteId = finalRideInvite.getId();
                        new GetRideInvitationRetrofit(context, inviteId, new RideInvitationResponseListener(responseListener,context));
                    }

                    @Override
                    public void riderRideRetrievalFailed(Throwable t) {
                        responseListener.success(false);
                    }
                });
            }
        }else{
            // Other ride types show the notification only when a regular rider ride with this id
            // is cached.
            Ride regularRiderRide = rideCache != null ? rideCache.getRegularRiderRide(rideId) : null;
            if(regularRiderRide != null){
                responseListener.success(true);
            }else{
                responseListener.success(false);
            }
        }
    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification userNotification) {
        // Parses the message JSON on every call instead of reusing the attached invite. A high
        // alert is wanted only for a non-moderator notification whose invite is not automatic and
        // not of a regular ride type.
        RideInvite rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, userNotification.getMsgObjectJson());
        if(!RideViewUtils.isModeratorNotification(userNotification.getType()) && rideInvite != null && !rideInvite.getAutoInvite() && !"RegularPassenger".equalsIgnoreCase(rideInvite.getRideType()) && !"RegularRider".equalsIgnoreCase(rideInvite.getRideType())) {
            return true;
        }
        return false;
    }

    @Override
    public void getBundleForHighAlert(Context context, UserNotification userNotification, HighAlertUtils.HighAlertNotificationBundleReciever highAlertNotificationBundleReciever) {
        HighAlertUtils.getRequiredDataForHighAlertInviteAndReturnBundle(userNotification, context, highAlertNotificationBundleReciever);
    }


    @Override
    public int getNavigationDestinationForHighAlert(UserNotification userNotification) {
        return R.id.highAlertInvitationFragment;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "Accept";
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "Decline";
    }

}
