/*
 * Builds and qualifies notifications about a cancelled passenger ride, whose JSON payload is the
 * ride id as a string. The ride is looked up in the closed-rides cache. When it is found, it goes
 * into the bundle under "RideObj" and navigation targets the cancellation report; otherwise the
 * base handler's destination and action apply. Whether to display is decided by fetching the ride
 * from the server and checking its status. High alerts are always requested, falling back to a
 * server fetch when the cache has no copy.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import org.apache.commons.lang3.StringUtils;

public class PassengerRideCancelledNotificationHandler extends NotificationHandler{

    /**
     * Returns null when the payload is empty or the cache is unavailable; otherwise it returns the
     * cache lookup result, which may also be null. A non-empty, non-numeric payload makes
     * parseLong throw.
     */
    public final PassengerRide getCancelledPassengerRide(UserNotification userNotification){
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        Object msgObjectJson = ParsingUtils.getObjectForJsonString(String.class,userNotification.getMsgObjectJson());
        if (StringUtils.isEmpty((String)msgObjectJson)) return null;
        MyClosedRidesCache myClosedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstance(activity);
        if(myClosedRidesCache == null) return null;
        return myClosedRidesCache.getPassengerRide(Long.parseLong((String)msgObjectJson));
    }

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification){
        Bundle bundleForNotification = super.getBundleForNotification(userNotification);
        // Without a cached ride, the bundle carries only the base fields.
        if(getCancelledPassengerRide(userNotification) != null) {
            bundleForNotification.putSerializable("RideObj", getCancelledPassengerRide(userNotification));
        }
        return bundleForNotification;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        // The destination and the action use the same cached-ride test, so either both point at
        // the report screen or both fall back to the base handler.
        if (getCancelledPassengerRide(userNotification) != null ) {
            return R.id.userCancellationReportFragment;
        }
        return super.getNavigationDestination(userNotification);
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        if (getCancelledPassengerRide(userNotification) != null ) {
            return R.id.action_global_userCancellationReportFragment;
        }
        return super.getNavigationAction(userNotification);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context,boolean isCheckForHighAlert,
                                             RetrofitResponseListener<Boolean> retrofitResponseListener)  {
        Object msgObjectJson = ParsingUtils.getObjectForJsonString(String.class,userNotification.getMsgObjectJson());
        // The context and isCheckForHighAlert are not used. The ride id is parsed without a
        // numeric check, so a bad payload throws here rather than reaching the listener.
        long passengerRide = Long.parseLong((String)msgObjectJson);
        // RideStatusCallback answers the listener asynchronously, with true only when the fetched
        // ride's status is Cancelled.
        new GetPassengerRideRetrofit(passengerRide, new RideStatusCallback(retrofitResponseListener));

    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification userNotification) {
        return true;
    }

    @Override
    public void getBundleForHighAlert(Context context, UserNotification userNotification, HighAlertUtils.HighAlertNotificationBundleReciever reciever) {
        Bundle bundleForNotification = super.getBundleForNotification(userNotification);
        // With no cached ride, a missing or non-numeric id returns without calling the receiver.
        // Otherwise HighAlertRideCallback adds the fetched ride and calls the receiver later.
        if(getCancelledPassengerRide(userNotification) == null){
            Object msgObjectJson = ParsingUtils.getObjectForJsonString(String.class, userNotification.getMsgObjectJson());
            if(! StringUtils.isNumeric((String) msgObjectJson)) return;
            new GetPassengerRideRetrofit(Long.parseLong((String) msgObjectJson), new HighAlertRideCallback(bundleForNotification, reciever));
        }else {
            // A cached ride lets the receiver be called right away, synchronously.
            bundleForNotification.putSerializable("RideObj", getCancelledPassengerRide(userNotification));
            reciever.highAlertNotificationBundle(bundleForNotification);
        }
    }

    /**
     * Unlike getNavigationDestination, this does not depend on the cache, so high alerts always
     * target the report screen.
     */
    @Override
    public int getNavigationDestinationForHighAlert(UserNotification userNotification) {
        return R.id.userCancellationReportFragment;
    }
}
