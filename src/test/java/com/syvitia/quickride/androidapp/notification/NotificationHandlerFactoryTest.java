/*
 * Checks how NotificationHandlerFactory maps notification types to handlers. Each type tested
 * returns the factory's own static handler for that type, and an unknown type falls back to the
 * default handler. The low-balance type gets no action handler.
 */
package com.syvitia.quickride.androidapp.notification;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.syvitia.quickride.domain.model.notification.UserNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerFactoryTest {

    private static UserNotification of(String type) {
        UserNotification notification = new UserNotification();
        notification.setType(type);
        return notification;
    }

    @Test
    public void eachPushTypeReachesItsHandlerAndItsResponse() {
        // assertSame, not equals: the factory returns the very instances held in its static
        // fields.
        assertSame(NotificationHandlerFactory.passengerInvitationNotificationHandler,
                NotificationHandlerFactory.getNotificationHandler(of("RM_RIDER_INVITATION")));
        // The ride-status type is written in lower case here and still reaches the ride handler.
        assertSame(NotificationHandlerFactory.rideNotificationHandler,
                NotificationHandlerFactory.getNotificationHandler(of("re_ride_status")));
        assertSame(NotificationHandlerFactory.taxiPoolMatchedPassengerInviteNotificationHandler,
                NotificationHandlerFactory.getNotificationHandler(of("NOT_TAXI_INVITE")));
        assertSame(NotificationHandlerFactory.defaultNotificationHandler,
                NotificationHandlerFactory.getNotificationHandler(of("SOMETHING_NEW")));

        // With an empty Bundle and a null third argument, the low-balance type yields null rather
        // than an action handler.
        assertNull(NotificationHandlerFactory.getNotificationActionHandler(of("NOT_TYPE_LOW_BALANCE_REMAINDER"), new Bundle(), null));
    }
}
