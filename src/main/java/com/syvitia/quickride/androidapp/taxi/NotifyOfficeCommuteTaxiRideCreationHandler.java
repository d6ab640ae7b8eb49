/*
 * Handles the notification sent when an office-commute taxi ride instance is created. The message
 * object JSON is a map whose "taxiRidePassengerId" entry, read as a string, identifies the ride
 * passenger. A value of 0 stands for an absent id and sends every navigation choice back to the
 * base handler. Whether to display depends on an asynchronous details fetch, while the high-alert
 * check uses the details that TaxiTripCache returns directly.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class NotifyOfficeCommuteTaxiRideCreationHandler extends NotificationHandler {

    /**
     * The JSON map is parsed again on every call. An empty message or a blank entry returns 0; for
     * example {"taxiRidePassengerId":"5012"} gives 5012. A non-numeric entry makes Long.parseLong
     * throw.
     */
    public final long getTaxiRidePassengerId(UserNotification userNotification){
        String taxiPAssengerId = userNotification.getMsgObjectJson();
        if (StringUtils.isEmpty(taxiPAssengerId)) return 0;

        Map responseMap = GsonUtils.getObjectFromJSONText(Map.class, taxiPAssengerId);
        String officeCommuteTaxiId = (String)responseMap.get("taxiRidePassengerId");

        if (StringUtils.isBlank(officeCommuteTaxiId)) return 0;

        return Long.parseLong(officeCommuteTaxiId);
    }

    @Override
    public void getBundleForHighAlert(Context context, UserNotification userNotification, HighAlertUtils.HighAlertNotificationBundleReciever highAlertNotificationBundleReciever) {
        // The high-alert bundle is handed to the receiver synchronously and is the same as the
        // regular notification bundle.
        highAlertNotificationBundleReciever.highAlertNotificationBundle(getBundleForNotification(userNotification));
    }

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        long taxiRidePassengerId = getTaxiRidePassengerId(userNotification);
        if (taxiRidePassengerId != 0) bundle.putLong("TAXI_TRIP_ID",taxiRidePassengerId);
        // isRegularTaxiInstance is always false here, even when no trip id was added.
        bundle.putBoolean("isRegularTaxiInstance",false);
        return bundle;
    }

    @Override
    public int getNavigationAction(UserNotification notification) {
        // When an id is present, the high-alert fragment for a created regular taxi ride instance
        // is used as the action, and the two destination methods below return that fragment too.
        if (getTaxiRidePassengerId(notification) != 0) return R.id.action_global_regularTaxiRideInstanceCreatedHighAlertFragment;
        return super.getNavigationAction(notification);
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        if (getTaxiRidePassengerId(notification) != 0) return R.id.regularTaxiRideInstanceCreatedHighAlertFragment;
        else return super.getNavigationDestination(notification);
    }

    @Override
    public int getNavigationDestinationForHighAlert(UserNotification notification) {
        if (getTaxiRidePassengerId(notification) != 0) return R.id.regularTaxiRideInstanceCreatedHighAlertFragment;
        else return super.getNavigationDestinationForHighAlert(notification);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean isHighAlert, RetrofitResponseListener<Boolean> responseListener) {
        long taxiRidePassengerId = getTaxiRidePassengerId(notification);

        if (taxiRidePassengerId == 0){
            responseListener.success(false);
            return;
        }
        // TaxiRideDetailsListener answers true for any non-null details without checking their
        // contents.
        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRidePassengerId, new TaxiRideDetailsListener(responseListener));
    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification notification) {
        long taxiRidePassengerId = getTaxiRidePassengerId(notification);

        if (taxiRidePassengerId == 0) return false;

        // This overload returns the details directly rather than through a listener, and the high
        // alert needs both the details and their passenger to be present.
        TaxiRidePassengerDetails taxiRidePassengerDetails = TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRidePassengerId);

        if (taxiRidePassengerDetails == null || taxiRidePassengerDetails.getTaxiRidePassenger() == null) return false;

        return true;
    }
}
