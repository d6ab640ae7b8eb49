/*
 * Decides whether a driver-bid notification for a taxi trip is shown and where tapping it leads.
 * The message object JSON carries the trip id as a JSON string, and each method parses it again.
 * Display is decided asynchronously: the trip details are fetched through TaxiTripCache, and
 * TaxiRideBidListener answers true only when a taxi is allotted. Navigation depends on whether the
 * trip is still among the active ride passengers held by the cache.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import org.apache.commons.lang3.StringUtils;

public class NotifyDriverBidForTaxiRideHandler extends NotificationHandler {

    /**
     * Returns null when the message carries no trip id; otherwise it returns the active passenger
     * for that id, which is null when the trip is no longer active. A non-numeric id makes
     * Long.parseLong throw NumberFormatException.
     */
    public final TaxiRidePassenger getTaxiRidePassenger(UserNotification notification){
        String taxiTripIdJson = (String) ParsingUtils.getObjectForJsonString(String.class,notification.getMsgObjectJson());
        if(StringUtils.isEmpty(taxiTripIdJson))
            return null;

        long taxiTripId = Long.parseLong(taxiTripIdJson);

        return TaxiTripCache.getInstance().getActiveTaxiRidePassenger(taxiTripId);
    }

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        String taxiTripIdJson = (String) ParsingUtils.getObjectForJsonString(String.class,userNotification.getMsgObjectJson());
        // Adds TAXI_TRIP_ID only when an id is present, so an empty message leaves the base
        // handler's bundle unchanged.
        if (StringUtils.isNotBlank(taxiTripIdJson)) bundle.putLong("TAXI_TRIP_ID", Long.parseLong(taxiTripIdJson));
        return bundle;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean isHighAlert, RetrofitResponseListener<Boolean> responseListener) {
        String taxiPassengerJson = (String) ParsingUtils.getObjectForJsonString(String.class,notification.getMsgObjectJson());
        // With a trip id the listener is answered later, once the trip details arrive or the
        // lookup fails; without one it gets false at once.
        if(StringUtils.isNotBlank(taxiPassengerJson)){
            TaxiTripCache.getInstance().getTaxiRidePassengerDetails(Long.parseLong(taxiPassengerJson),new TaxiRideBidListener(responseListener));
        }else {
            responseListener.success(false);
        }
    }

    @Override
    public Bitmap getLargeIcon(UserNotification notification,Context context) {
        return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_taxi, context, 64, 64);
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger(notification);

        // An active trip opens the live-ride screen, while a finished or unknown trip falls back
        // to the taxi home page.
        if (taxiRidePassenger != null) return R.id.taxiLiveRideFragment;
        else return R.id.taxiHomePage;
    }

    @Override
    public int getNavigationDestinationForHighAlert(UserNotification notification) {
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger(notification);

        if (taxiRidePassenger != null) return R.id.action_global_taxiLiveRideFragment;
        else return R.id.action_global_taxiHomePageFragment;
    }
}
