/*
 * Checks that a passenger-invitation notification reaches the shared rider-invitation handler, and
 * that the handler turns the notification's JSON message into a RideInvite kept in the bundle
 * under "RIDE_INVITATION". It also checks that a message which is not invite JSON gets a false
 * answer through the display listener. The helper gives both notifications the same type, so only
 * the message differs between the two cases.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandlerFactory;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RiderInvitationNotificationHandlerTest {

    /**
     * A rider's invitation reaches the passenger as a notification: it goes to the invitation
     * handler, which reads the invite from the server's message into the bundle the invitation
     * screen opens with. A message that holds no invite is never displayed.
     */
    @Test
    public void invitationNotificationCarriesTheInviteAndAnUnreadableOneIsNotShown() {
        UserNotification notification = notification(
                "{\"id\":4001,\"rideId\":900,\"riderId\":11,\"passengerRideId\":800,\"passengerId\":77,"
                        + "\"rideType\":\"Rider\",\"invitationStatus\":\"New\"}");
        // The factory chooses the handler from the notification's type, which the helper sets to
        // "RM_PASSENGER_INVITATION". assertSame requires the very static instance the factory
        // exposes, not just an equal object.
        NotificationHandler handler = NotificationHandlerFactory.getNotificationHandler(notification);
        assertSame(NotificationHandlerFactory.riderInvitationNotificationHandler, handler);

        Bundle bundle = handler.getBundleForNotification(notification);
        RideInvite invite = (RideInvite) bundle.getSerializable("RIDE_INVITATION");
        assertEquals(4001, invite.getId());
        assertEquals(900, invite.getRideId());
        assertEquals(800, invite.getPassengerRideId());

        // The listener appends whatever it receives, so the string tells a false answer ("false")
        // from a true one or an error ("failed"). It is read right after the call with no looper
        // idling, so the answer has to arrive synchronously.
        StringBuilder shown = new StringBuilder();
        handler.isNotificationQualifiedToDisplay(notification("not an invite"), RuntimeEnvironment.getApplication(), false,
                new RetrofitResponseListener<Boolean>() {
                    @Override
                    public void success(Boolean data) {
                        shown.append(data);
                    }

                    @Override
                    public void failed(Throwable error) {
                        shown.append("failed");
                    }
                });
        assertEquals("false", shown.toString());
    }

    /**
     * Every notification gets the fixed id 1 and the invitation type; only the message text
     * changes.
     */
    private static UserNotification notification(String message) {
        UserNotification notification = new UserNotification();
        notification.setId(1);
        notification.setType("RM_PASSENGER_INVITATION");
        notification.setMsgObjectJson(message);
        return notification;
    }
}
