/*
 * Notification handling for potential taxi rides. Both bundle methods add the notification id
 * under one fixed key on top of the base bundle, and every navigation method leads to the taxi
 * home page. isNotificationQualifiedToDisplay reads the search log embedded in the message and
 * answers false at once if it cannot. Otherwise it fetches that log from the server again and lets
 * NotificationQualificationListener with tag 1 give the answer.
 */
package com.syvitia.quickride.androidapp.ridemgmt.potentialRide;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.NotificationQualificationListener;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogDetails;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Map;

public class PotentialRideNotificationHandler extends NotificationHandler {
    @Override
    public void getBundleForHighAlert(Context context, UserNotification userNotification, HighAlertUtils.HighAlertNotificationBundleReciever highAlertNotificationBundleReciever) {
        // Calls the base bundle method directly, not this class's override, then adds the same key
        // itself. Both paths therefore produce the same bundle.
        Bundle bundle = super.getBundleForNotification(userNotification);
        bundle.putString("NOT_TYPE_QR_USER_POTENTIAL_RIDE_CREATION_NOTIFICATION",String.valueOf(userNotification.getId()));
        // The bundle is handed to the receiver right away, not returned.
        highAlertNotificationBundleReciever.highAlertNotificationBundle(bundle);
    }

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        bundle.putString("NOT_TYPE_QR_USER_POTENTIAL_RIDE_CREATION_NOTIFICATION",String.valueOf(userNotification.getId()));
        return bundle;
    }

    @Override
    public int getNavigationAction(UserNotification notification) {
        return R.id.action_global_taxiHomePageFragment;
    }

    @Override
    public int getNavigationDestinationForHighAlert(UserNotification userNotification) {
        return R.id.taxiHomePage;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.taxiHomePage;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean isPush, RetrofitResponseListener<Boolean> listener) {

        // The message JSON is read as a generic map. If it cannot be parsed into one, the answer
        // is false.
        Map<String, Object> notificationMap = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());

        if (notificationMap == null) {
            listener.success(false);
            return;
        }
        // The search log sits in the map as a JSON string, so it is parsed a second time into
        // TaxiSearchLogDetails.
        TaxiSearchLogDetails taxiSearchLogDetails = (TaxiSearchLogDetails) GsonUtils.getObjectFromJSONText(TaxiSearchLogDetails.class,
                (String) notificationMap.get("taxiSearchLogDetails"));

        if (taxiSearchLogDetails == null) {
            listener.success(false);
            return;
        }

        // The answer comes later, from the server's current copy of the log rather than the copy
        // inside the notification. No answer is given here on this path.
        PotentialRideGetRetrofit potentialRideGetRetrofit = new PotentialRideGetRetrofit(taxiSearchLogDetails.getId(),
                new NotificationQualificationListener(this, notification, context, isPush, listener,1));
    }
}
