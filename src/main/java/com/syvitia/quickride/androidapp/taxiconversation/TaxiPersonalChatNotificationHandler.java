/*
 * Notification handler for taxi chat messages. It opens the chat conversation screen with the
 * message's passenger id in the bundle. Before the notification is displayed, the base check is
 * chained to a trip details lookup through TripLookupListener.
 */
package com.syvitia.quickride.androidapp.taxiconversation;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationMessage;
import com.syvitia.quickride.util.GsonUtils;

public class TaxiPersonalChatNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        // The base bundle is built but its return value is ignored; only the bundle created below
        // is returned.
        super.getBundleForNotification(notification);
        TaxiConversationMessage chatMessage = (TaxiConversationMessage) GsonUtils.getObjectFromJSONText(TaxiConversationMessage.class, notification.getMsgObjectJson());
        Bundle bundle = new Bundle();
        // The value stored under TAXI_TRIP_ID is the message's taxi ride passenger id.
        bundle.putSerializable("TAXI_TRIP_ID", chatMessage.getTaxiRidePassengerId());
        return bundle;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.taxiChatConversationFragment;
    }

    @Override
    public int getNavigationAction(UserNotification notification) {
        return R.id.action_global_taxiChatConversationFragment;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean bringAppToForeground, RetrofitResponseListener<Boolean> listener) {
        // The caller's listener is wrapped, so the base verdict is passed to it only after the
        // trip details for the message's passenger have been looked up.
        super.isNotificationQualifiedToDisplay(notification, context, bringAppToForeground, new TripLookupListener(notification, listener));
    }

}
