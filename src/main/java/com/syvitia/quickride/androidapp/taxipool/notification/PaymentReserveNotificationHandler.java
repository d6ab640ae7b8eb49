/*
 * Handles a payment reservation notification that can come from either the carpool or the taxi
 * pool side. It picks screens, icon and bundle contents by comparing the "sourceApplication" value
 * in the message JSON, case-insensitively, with each application's short code.
 * getSourceApplication returns that value only when the "id" field is also present, so a
 * notification missing either field falls back to the base handler's navigation and to the carpool
 * icon. Display qualification runs the base handler's check first and passes its answer through
 * PaymentReserveQualificationListener, which looks the referenced ride up again before answering.
 */
package com.syvitia.quickride.androidapp.taxipool.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class PaymentReserveNotificationHandler extends NotificationHandler{

    @Override
    public int getNavigationDestination(UserNotification notification){
        // A null source matches neither comparison and reaches the base destination.
        String sourceApp = getSourceApplication(notification);
        if (StringUtils.equalsIgnoreCase(QuickRideApplication.CARPOOL.getShortCode(), sourceApp)){
            return R.id.rideViewFragment;
        } else if (StringUtils.equalsIgnoreCase(QuickRideApplication.TAXIPOOL.getShortCode(), sourceApp)){
            return R.id.taxiLiveRideFragment;
        }

        return super.getNavigationDestination(notification);
    }

    @Override
    public int getNavigationAction(UserNotification notification){
        String sourceApp = getSourceApplication(notification);
        if (StringUtils.equalsIgnoreCase(QuickRideApplication.CARPOOL.getShortCode(), sourceApp)){
            return R.id.action_global_rideViewFragment;
        } else if (StringUtils.equalsIgnoreCase(QuickRideApplication.TAXIPOOL.getShortCode(), sourceApp)){
            return R.id.action_global_taxiLiveRideFragment;
        }

        return super.getNavigationAction(notification);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context,
                                                 boolean displayAlways, RetrofitResponseListener<Boolean> responseListener) {
        // The base handler decides first. Only a true answer from it leads the wrapper to look up
        // the ride.
        super.isNotificationQualifiedToDisplay(userNotification, context, displayAlways, new PaymentReserveQualificationListener(responseListener, userNotification));
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        Map<String, Object> params = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());

        String jouneyRequestId = (String) params.get("id");
        String sourceApp = (String) params.get("sourceApplication");

        // Nothing is added when the id is blank or the source matches neither application.
        if (StringUtils.isNotBlank(jouneyRequestId)){
            if (StringUtils.equalsIgnoreCase(QuickRideApplication.CARPOOL.getShortCode(),sourceApp)){
                MyActiveRidesCache myRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                // The id must parse as a long and be positive before the cached passenger ride is
                // looked up; a non-numeric id throws NumberFormatException. REFRESH_RIDE_DETAILS
                // is set only when a ride is found.
                if(myRidesCache != null && Long.parseLong(jouneyRequestId) > 0) {
                    PassengerRide ride  = myRidesCache.getPassengerRide(Long.parseLong(jouneyRequestId));
                    if (ride != null){
                        bundle.putSerializable("RideObj",ride);
                        bundle.putBoolean("REFRESH_RIDE_DETAILS", true);
                    }
                }
            } else if (StringUtils.equalsIgnoreCase(QuickRideApplication.TAXIPOOL.getShortCode(),sourceApp)){
                // For taxi pool the same id is passed on as the trip id, with no cache lookup.
                bundle.putLong("TAXI_TRIP_ID", Long.parseLong(jouneyRequestId));
            }
        }
        return bundle;
    }

    @Override
    public Bitmap getLargeIcon(UserNotification notification, Context context){
        String sourceApp = getSourceApplication(notification);
        if (StringUtils.equalsIgnoreCase(QuickRideApplication.CARPOOL.getShortCode(), sourceApp)){
            return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_carpool, context, 64, 64);
        } else if (StringUtils.equalsIgnoreCase(QuickRideApplication.TAXIPOOL.getShortCode(), sourceApp)){
            return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_taxi, context, 64, 64);
        }

        // An unknown or missing source falls back to the carpool icon, decoded at 64 by 64 like
        // the others.
        return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_carpool, context, 64, 64);
    }

    /**
     * Returns null if either "id" or "sourceApplication" is null or empty, so callers treat such
     * notifications as belonging to neither application.
     */
    public static String getSourceApplication(UserNotification notification){
        Map<String, Object> params = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());

        String jouneyRequestId = (String) params.get("id");
        String sourceApp = (String) params.get("sourceApplication");

        if (StringUtils.isAnyEmpty(jouneyRequestId,sourceApp)){
            return null;
        }

        return sourceApp;
    }
}
