/*
 * Checks that a taxi chat notification is routed by the notification handler factory to the taxi
 * chat screen, and that the bundle the handler builds gives the chat view model the trip id from
 * the message.
 */
package com.syvitia.quickride.androidapp.taxiconversation;

import static org.junit.Assert.assertEquals;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandlerFactory;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaxiPersonalChatNotificationHandlerTest {

    /** A driver's chat message notification opens the taxi chat of that trip. */
    @Test
    public void chatNotificationOpensTheTripChat() {
        UserNotification notification = new UserNotification();
        notification.setType("taxichatcoversation");
        // The payload names passenger trip 31 in taxi group 500; the chat must open on the
        // passenger trip id 31, not on the group id.
        notification.setMsgObjectJson("{\"id\":\"m9\",\"taxiGroupId\":500,\"taxiRidePassengerId\":31,\"senderId\":900,\"message\":\"Reached pickup\"}");
        NotificationHandler handler = NotificationHandlerFactory.getNotificationHandler(notification);

        assertEquals(R.id.taxiChatConversationFragment, handler.getNavigationDestination(notification));
        TaxiChatConversationViewModel chat = new TaxiChatConversationViewModel();
        // The handler's bundle goes straight into setInputParams, so the key it writes must be the
        // one the view model reads to get 31.
        chat.setInputParams(handler.getBundleForNotification(notification));
        assertEquals(31, chat.taxiTripId);
    }
}
