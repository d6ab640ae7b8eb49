/*
 * Second step of the display check for chat notifications. Once the base check says yes, it parses
 * the chat message from the notification and looks up that passenger's trip details. The answer
 * then reaches the original listener through TaxiTripDetailsAdapter. A base rejection or a message
 * that cannot be parsed is answered with false directly.
 */
package com.syvitia.quickride.androidapp.taxiconversation;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationMessage;
import com.syvitia.quickride.util.GsonUtils;

public final class TripLookupListener implements RetrofitResponseListener<Boolean> {

    public final UserNotification notification;
    public final RetrofitResponseListener<Boolean> listener;

    public TripLookupListener(UserNotification notification, RetrofitResponseListener<Boolean> listener) {
        this.notification = notification;
        this.listener = listener;
    }

    @Override
    public final void success(Boolean isNotificationQualifiedToDisplay) {
        if (isNotificationQualifiedToDisplay) {
            TaxiConversationMessage chatMessage = (TaxiConversationMessage) GsonUtils.getObjectFromJSONText(TaxiConversationMessage.class, notification.getMsgObjectJson());
            if (chatMessage != null) {
                // The answer is delivered later by the adapter. The return keeps this listener
                // from also sending false below.
                TaxiTripCache.getInstance().getTaxiRidePassengerDetails(chatMessage.getTaxiRidePassengerId(), new TaxiTripDetailsAdapter(this));
                return;
            }
        }
        // Reached when the base check said no or the notification JSON did not give a message.
        listener.success(false);
    }
    @Override
    public final void failed(Throwable e) {
        // Failures of the base check are forwarded unchanged.
        listener.failed(e);
    }
}
