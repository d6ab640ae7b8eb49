/*
 * Builds and routes notifications for extra fare charges on a taxi trip. Every such notification
 * shows as a high alert and opens the additional-cash screen. The bundle it builds carries each
 * message JSON entry as a string plus the parsed charge under fareDetails. Before display, the
 * result of the base check passes through PassengerFareUpdateListener, so a positive check first
 * refreshes the passenger's fare data.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Map;

public class TaxiDriverAddedAdditionalPaymentNotificationHandler extends NotificationHandler {


    @Override
    public Bundle getBundleForNotification(UserNotification notif) {
        // Each key from the message JSON is copied as a string, and fareDetails is also parsed
        // into TaxiTripExtraFareDetails. The copy of fareDetails stored as a Serializable replaces
        // the string under the same key, which is what the screen reads.
        Bundle bundleForNotification = super.getBundleForNotification(notif);
        Map<String, String> messageParamsMap = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class,
                notif.getMsgObjectJson());
        TaxiTripExtraFareDetails extraFareDetails = (TaxiTripExtraFareDetails) GsonUtils.getObjectFromJSONText(
                TaxiTripExtraFareDetails.class, messageParamsMap.get("fareDetails"));
        for (String key : messageParamsMap.keySet()) {
            bundleForNotification.putString(key, messageParamsMap.get(key));
        }
        bundleForNotification.putSerializable("fareDetails", extraFareDetails);
        return bundleForNotification;
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification notification, Context context) {
        // System-added charges get neither button, so the passenger can only open the screen.
        // Other charges get Dispute and CONFIRM, which the action handler and screen compare
        // case-insensitively.
        if("NOT_TYPE_QT_EXTRA_FARE_DETAILS_ADDED_BY_SYSTEM_TO_CUSTOMER".equalsIgnoreCase((notification.getType()))) {
            return null;
        }
        return "Dispute";
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {
        if("NOT_TYPE_QT_EXTRA_FARE_DETAILS_ADDED_BY_SYSTEM_TO_CUSTOMER".equalsIgnoreCase((notification.getType()))) {
            return null;
        }
        return "CONFIRM";
    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification notification) {
        // Every notification of this kind is shown as a high alert, with no condition.
        return true;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean sendIfNot, RetrofitResponseListener<Boolean> listener) {
        // The caller's listener is wrapped, so its answer arrives only after the fare-data refresh
        // path has run.
        super.isNotificationQualifiedToDisplay(notification, context, sendIfNot, new PassengerFareUpdateListener(notification, listener));
    }

    @Override
    public Bitmap getLargeIcon(UserNotification notification, Context context) {
        return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_taxi, context, 64, 64);
    }

    @Override
    public int getNavigationAction(UserNotification notification) {
        return R.id.action_global_taxiAdditionalCashAddedHighAlertFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.taxiAdditionalCashAddedHighAlertFragment;
    }

    /**
     * The high-alert route reuses the regular action and destination, so both entry points land on
     * the same screen.
     */
    public int getNavigationActionForHighAlert(UserNotification notification) {
        return getNavigationAction(notification);
    }

    @Override
    public int getNavigationDestinationForHighAlert(UserNotification notification) {
        return getNavigationDestination(notification);
    }

    @Override
    public void getBundleForHighAlert(Context context, UserNotification notification, HighAlertUtils.HighAlertNotificationBundleReciever highAlertNotificationBundleReciever) {
        // The bundle is built synchronously and handed to the receiver at once.
        highAlertNotificationBundleReciever.highAlertNotificationBundle(getBundleForNotification(notification));
    }

}
