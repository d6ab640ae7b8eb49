/*
 * Handles a notification that a rider's route has deviated; its JSON payload is just a passenger
 * ride id. The bundle gets that id and, when the ride is in the active rides cache, the id of the
 * rider's ride. On arrival a one-shot timer waits three minutes. Then, unless the shared
 * route-deviation status in EmergencyService says the deviation was rejected, it raises an
 * emergency to the user's emergency contact, adding a short tracking link when the rider ride is
 * known. The notification is displayed only while the passenger ride is still cached.
 */
package com.syvitia.quickride.androidapp.emergency;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.ShareRidePathToTrack;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.GetShortURLRetrofit;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.EmergencyUrlReceiver;

public class RiderRouteDeviationEmergencyNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle args = super.getBundleForNotification(notification);
        // The payload is parsed as a plain string, not as an object.
        String passengerRideId = (String) ParsingUtils.getObjectForJsonString(String.class, notification.getMsgObjectJson());
        args.putString("passengerRideId", passengerRideId);
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        // riderRideId is left out when the cache is missing or holds no such ride; a non-numeric
        // id makes parseLong throw.
        if (ridesCache != null && passengerRideId != null) {
            PassengerRide passengerRide = ridesCache.getPassengerRide(Long.parseLong(passengerRideId));
            if (passengerRide != null)
                args.putString("riderRideId", String.valueOf(passengerRide.getRideId()));
        }
        return args;
    }

    @Override
    public synchronized void handleNewUserNotification(UserNotification notification, Context context, String appContextName) {
        super.handleNewUserNotification(notification, context, appContextName);
        final UserNotification notification2 = notification;
        // The rider ride id is looked up now, when the notification arrives, not when the timer
        // fires.
        final String riderRideId = getBundleForNotification(notification2).getString("riderRideId");
        final Timer timer = new Timer();
        // 3*60*1000 ms is 180,000 ms, or three minutes. The status is checked only when the task
        // runs, so a rejection recorded in that time stops the send.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling the timer from inside its task lets this run finish and then ends the
                // timer's thread.
                timer.cancel();
                if ("ROUTE_DEVIATION_REJECT".equalsIgnoreCase(EmergencyService.ROUTE_DEVIATION_EMERGENCY_STATUS)) {
                    return;
                }
                UserDataCache dataCache = UserDataCache.getCacheInstance();
                SecurityPreferences userSecurityPreferences = dataCache.getLoggedInUsersSecurityPreferences();
                // Without an emergency contact nothing is sent and the emergency status is left
                // unchanged.
                if (userSecurityPreferences.getEmergencyContact() != null && !userSecurityPreferences.getEmergencyContact().isEmpty()) {
                    QuickRideApplication.getInstance().setEmergencyStatus(true);
                    // The service is built with whichever activity is current when the timer
                    // fires, and it starts location updates straight away.
                    EmergencyService emergencyService = new EmergencyService(QuickRideApplication.getInstance().getCurrentActivity());
                    SessionManager.getInstance().getUserId();
                    // Without the rider ride no tracking link can be built, so the message goes
                    // out without one.
                    if (riderRideId == null) {
                        // A null message adds no extra text after the time.
                        emergencyService.initiateEmergencyService(null);
                    } else {
                        String rideTrackURL = ShareRidePathToTrack.prepareRideTrackCoreURL(riderRideId);
                        new GetShortURLRetrofit(QuickRideApplication.getInstance().getCurrentActivity(), rideTrackURL, new EmergencyUrlReceiver(emergencyService));
                    }
                }
                cancel();
            }
        },3*60*1000);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification,
                                                 Context context, boolean showInGuiFlag,
                                                 RetrofitResponseListener<Boolean> retrofitResponseListener) {

        String passengerRideid = (String) ParsingUtils.getObjectForJsonString(String.class, userNotification.getMsgObjectJson());
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        if(ridesCache == null){
            retrofitResponseListener.success(false);
            return;
        }
        // These checks match getBundleForNotification: a missing cache, id or cached ride means
        // the notification is not shown.
        if(passengerRideid == null){
            retrofitResponseListener.success(false);
            return;
        }
        PassengerRide passengerRide = ridesCache.getPassengerRide(Long.parseLong(passengerRideid));
        if(passengerRide == null){
            retrofitResponseListener.success(false);
            return;
        }

        super.isNotificationQualifiedToDisplay(userNotification, context, showInGuiFlag, retrofitResponseListener);
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "Deviation accepted";
    }
}
