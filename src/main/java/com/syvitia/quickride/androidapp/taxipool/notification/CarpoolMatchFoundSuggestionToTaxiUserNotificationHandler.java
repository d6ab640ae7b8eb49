/*
 * Decides whether a notification that carries a taxi ride passenger id in its message JSON may be
 * shown, and which screen a tap opens. Every method parses the JSON again and reads the
 * "taxiRidePassengerId" string from it. isTaxiPassengerMatchValid checks that id against the
 * passenger details in TaxiTripCache, and getTaxiRidePassenger looks up the active passenger
 * there. isTaxiPassengerMatchValid deletes the stored notification whenever it returns false, so
 * any navigation or display check that calls it can remove the notification as a side effect.
 */
package com.syvitia.quickride.androidapp.taxipool.notification;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CarpoolMatchFoundSuggestionToTaxiUserNotificationHandler extends NotificationHandler{

    /**
     * Prefers the matched passenger screen while the match is still usable. Failing that, it opens
     * the live ride screen if the passenger is still active, and only then falls back to the base
     * handler's destination.
     */
    @Override
    public int getNavigationDestination(UserNotification notification){
        if(isTaxiPassengerMatchValid(notification)){
            return R.id.matchedTaxiPassengerFragment;
        }
        if(getTaxiRidePassenger(notification)!=null){
            return R.id.taxiLiveRideFragment;
        }
        return super.getNavigationDestination(notification);
    }

    /**
     * Runs the same checks in the same order as getNavigationDestination, so a still-valid match
     * wins over an active passenger.
     */
    @Override
    public int getNavigationAction(UserNotification notification){
        if (isTaxiPassengerMatchValid(notification)){
            return R.id.action_global_matchedTaxiPassengerFragment;
        }
        if (getTaxiRidePassenger(notification)!=null){
            return R.id.taxiLiveRideFragment;
        }
        return super.getNavigationDestination(notification);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context,
                                                 boolean displayAlways, RetrofitResponseListener<Boolean> responseListener) {
        // The value is cast to String, so any non-String value under that key throws
        // ClassCastException.
        String taxiRidePassengerIdStr = (String) ((Map) ParsingUtils.getObjectForJsonString(Map.class, userNotification.getMsgObjectJson())).get("taxiRidePassengerId");

        // A blank id is rejected here, before isTaxiPassengerMatchValid runs. That method only
        // checks for empty, so it would otherwise try to parse whitespace.
        if (StringUtils.isNotBlank(taxiRidePassengerIdStr)){

            if (isTaxiPassengerMatchValid(userNotification)){
                responseListener.success(true);
            } else {
                responseListener.success(false);
            }
        } else {
            responseListener.success(false);
        }
    }

    /**
     * Returns null when the id is missing or empty, and a non-numeric id makes Long.parseLong
     * throw NumberFormatException. Otherwise the result is whatever TaxiTripCache holds as the
     * active passenger for that id, which may itself be null.
     */
    public final TaxiRidePassenger getTaxiRidePassenger(UserNotification notification){
        Map<String, Object> params = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());

        String taxiRidePassengerIdStr = (String) params.get("taxiRidePassengerId");
        if (StringUtils.isEmpty(taxiRidePassengerIdStr)){
            return null;
        }
        long taxiRidePassengerId = Long.parseLong(taxiRidePassengerIdStr);

        return TaxiTripCache.getInstance().getActiveTaxiRidePassenger(taxiRidePassengerId);

    }

    /**
     * True only when cached details exist, the group still has seats, and its status is Open,
     * Frozen or Confirmed, compared without regard to case. For example, a group with 2 seats in
     * status "confirmed" passes, while one with 0 seats or status Closed falls through to the
     * deletion below.
     */
    public static boolean isTaxiPassengerMatchValid(UserNotification notification){
        Map<String, Object> params = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());

        String taxiRidePassengerIdStr = (String) params.get("taxiRidePassengerId");
        if (StringUtils.isEmpty(taxiRidePassengerIdStr)){
            return false;
        }
        long taxiRidePassengerId = Long.parseLong(taxiRidePassengerIdStr);

        TaxiRidePassengerDetails taxiRidePassengerDetails = TaxiTripCache.getInstance().
                getTaxiRidePassengerDetails(taxiRidePassengerId);
        if (taxiRidePassengerDetails != null && taxiRidePassengerDetails.getTaxiRideGroup().getAvailableSeats() != 0){
            boolean isTaxiRideValid;
            TaxiRideGroup taxiRideGroup = taxiRidePassengerDetails.getTaxiRideGroup();
            isTaxiRideValid = taxiRideGroup != null && ("Open".equalsIgnoreCase(taxiRideGroup.getStatus()) || "Frozen".equalsIgnoreCase(taxiRideGroup.getStatus()) || "Confirmed".equalsIgnoreCase(taxiRideGroup.getStatus()));

            if (isTaxiRideValid){
                return true;
            }
        }
        // The suggestion is no longer usable, so drop the stored notification
        NotificationStore notificationStore = NotificationStore.getInstanceIfExists();
        // When getInstanceIfExists gives null, nothing is deleted and false is still returned.
        if (notificationStore != null) {
            notificationStore.deleteNotification(notification.getId());
        }
        return false;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        Map<String, Object> params = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());

        String taxiRidePassengerIdStr = (String) params.get("taxiRidePassengerId");
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger(notification);

        // Needs both the id and the active passenger. If either is missing, the bundle holds only
        // the base handler's contents.
        if (StringUtils.isNotBlank(taxiRidePassengerIdStr) && taxiRidePassenger != null){
            bundle.putSerializable("TAXI_RIDE_PASSENGER", taxiRidePassenger);
            bundle.putLong("taxiRidePassengerId", Long.parseLong(taxiRidePassengerIdStr));
        }
        return bundle;
    }

}
