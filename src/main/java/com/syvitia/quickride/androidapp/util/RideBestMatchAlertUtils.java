/*
 * Finds the user's ride-match alert registration for a ride's route in the user data cache,
 * reports whether alerts for that route count as enabled, and starts a status update for a known
 * registration.
 */
package com.syvitia.quickride.androidapp.util;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.UpdateNotifyMeAlertRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;

public class RideBestMatchAlertUtils {

    /**
     * Looks up the registration by start and end coordinates, ride type and route id. It returns
     * null when no UserDataCache instance exists or when the cache finds no match.
     */
    public static RideMatchAlertRegistration getRideMatchAlertRegistrationForInThisRoute(Ride ride, AppCompatActivity activity){
        RideMatchAlertRegistration rideMatchAlertRegistrationForInThisRoute = null;
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if (userDataCache != null) {
            rideMatchAlertRegistrationForInThisRoute = userDataCache.getRideMatchAlertRegistration(ride.getStartLatitude(),ride.getStartLongitude(),ride.getEndLatitude(),ride.getEndLongitude(),ride.getRideType() , ride.getRouteId());
        }
        return rideMatchAlertRegistrationForInThisRoute;
    }

    public static boolean getRideMatchAlertStatusForRoute(Ride ride,AppCompatActivity activity){
        RideMatchAlertRegistration alertRegistration=getRideMatchAlertRegistrationForInThisRoute(ride,activity);
        // A route with no registration counts as enabled. Otherwise only the status "InActive", in
        // any letter case, disables it.
        return alertRegistration==null || !alertRegistration.getStatus().equalsIgnoreCase("InActive");
    }

    public static void updateRideMatchAlertStatus(Ride ride,AppCompatActivity activity,boolean isEnabled,Long alertRegistrationId,UpdateNotifyMeAlertRetrofit.UpdateNotifyMeAlertReceiver updateNotifyMeAlertReceiver){
        // The update object is created only for a positive id; a null, zero or negative id does
        // nothing.
        if(alertRegistrationId!=null&&alertRegistrationId>0)
             new UpdateNotifyMeAlertRetrofit(ride, alertRegistrationId,activity, true, isEnabled, updateNotifyMeAlertReceiver);
    }
}
