/*
 * Decides whether to show a notification offering to turn the user's exclusive taxi trip into a
 * taxi pool ride, and offers Accept and Ignore actions for it. The check reads passengerRideId
 * from the message JSON and looks the trip up in TaxiTripCache. It defers to the base check only
 * for a trip that is still single-passenger, not started or finished, and not sharing-only.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class MatchingTaxiPoolRideForExclusiveTaxiNotificationHandler extends NotificationHandler{
    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        // The notification is marked as not acted on before the base class builds the bundle from
        // it.
        notification.setIsActionTaken(false);
        return super.getBundleForNotification(notification);
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification notification, Context applicationContext) {
        return "Ignore";
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context applicationContext) {
        return "Accept";
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context applicationContext, boolean displayNotificationIfNotPartOfGroup, RetrofitResponseListener<Boolean> callback) {
        // Stays 0 when the message is empty, lacks passengerRideId or holds a non-numeric value.
        long passengerRideId = 0;

        String msgObjectJson = notification.getMsgObjectJson();
        if (!StringUtils.isEmpty(msgObjectJson)) {
            Map<String, String> msgObjectMap = ( Map<String, String> ) GsonUtils.getObjectFromJSONText(Map.class, msgObjectJson);
            if (msgObjectMap != null && msgObjectMap.containsKey("passengerRideId")) {
                try {
                    passengerRideId = Long.parseLong(msgObjectMap.get("passengerRideId"));
                } catch (NumberFormatException ignored) {
                    passengerRideId = 0;
                }
            }
        }

        // Only a negative id is rejected here; 0 goes on to the cache lookup below.
        if(passengerRideId < 0){
            callback.success(false);
            return;
        }

        TaxiRidePassengerDetails taxiRidePassengerDetails = TaxiTripCache.getInstance().getTaxiRidePassengerDetails(passengerRideId);

        // Needs cached details with a passenger, and a ride group that is absent or holds at most
        // one passenger. For example, a group with 2 passengers hides the notification.
        boolean canShowNotification = (taxiRidePassengerDetails != null && taxiRidePassengerDetails.getTaxiRidePassenger() != null && (taxiRidePassengerDetails.getTaxiRideGroup() == null ||taxiRidePassengerDetails.getTaxiRideGroup().getNoOfPassengers() <= 1));

        if(!canShowNotification){
            callback.success(false);
            return;
        }

        TaxiRidePassenger taxiRidePassenger = taxiRidePassengerDetails.getTaxiRidePassenger();
        // Statuses are compared without case, so "started" also blocks; the share type must also
        // not count as sharing-only for TaxiTripUtils.
        boolean isQualified = taxiRidePassenger != null && !StringUtils.equalsAnyIgnoreCase(taxiRidePassenger.getStatus(),"Completed","Cancelled","Started") && !TaxiTripUtils.isSharingOnly(taxiRidePassenger.getShareType());
        if(isQualified) {
            super.isNotificationQualifiedToDisplay(notification,applicationContext,displayNotificationIfNotPartOfGroup,callback);
        }else{
            callback.success(false);
        }
    }
}
